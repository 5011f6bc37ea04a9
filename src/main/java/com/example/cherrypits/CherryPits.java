/*
 * Registers the mod's items, its single projectile entity type and a creative tab through deferred
 * registers, then attaches those registers to the mod event bus when the mod is constructed. Each
 * holder's get() resolves only after registration has run, and CherryPitEntity compares carried
 * items against these holders to choose its behaviour.
 */
package com.example.cherrypits;

import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(CherryPits.MODID)
public final class CherryPits {
    public static final String MODID = "cherrypits";
    public static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, MODID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    /**
     * Both fruits stack to 64; the cherry alone is given food properties, taken from CherryItem.
     */
    public static final DeferredHolder<Item, CherryItem> CHERRY = ITEMS.register("cherry",
            () -> new CherryItem(new Item.Properties().food(CherryItem.FOOD_PROPERTIES).stacksTo(64)));
    public static final DeferredHolder<Item, PeachItem> PEACH = ITEMS.register("peach",
            () -> new PeachItem(new Item.Properties().stacksTo(64)));
    public static final DeferredHolder<Item, CherryPitItem> CHERRY_PIT = ITEMS.register("cherry_pit",
            () -> new CherryPitItem(new Item.Properties().stacksTo(64)));
    /**
     * Every pit variant shares ThrowableSeedItem and differs only by its ProjectileType argument;
     * all of them spawn the same entity type, which reads the variant back from the thrown stack.
     */
    public static final DeferredHolder<Item, ThrowableSeedItem> PEACH_PIT = ITEMS.register("peach_pit",
            () -> new ThrowableSeedItem(new Item.Properties().stacksTo(64), ProjectileType.PEACH_PIT));
    public static final DeferredHolder<Item, ThrowableSeedItem> CONE = ITEMS.register("cone",
            () -> new ThrowableSeedItem(new Item.Properties().stacksTo(64), ProjectileType.CONE));
    public static final DeferredHolder<Item, ThrowableSeedItem> EXPLOSIVE_PIT = ITEMS.register("explosive_pit",
            () -> new ThrowableSeedItem(new Item.Properties().stacksTo(64), ProjectileType.EXPLOSIVE_PIT));
    public static final DeferredHolder<Item, ThrowableSeedItem> POISON_PIT = ITEMS.register("poison_pit",
            () -> new ThrowableSeedItem(new Item.Properties().stacksTo(64), ProjectileType.POISON_PIT));
    public static final DeferredHolder<Item, ThrowableSeedItem> STICKY_PIT = ITEMS.register("sticky_pit",
            () -> new ThrowableSeedItem(new Item.Properties().stacksTo(64), ProjectileType.STICKY_PIT));
    public static final DeferredHolder<Item, ThrowableSeedItem> ENDER_PIT = ITEMS.register("ender_pit",
            () -> new ThrowableSeedItem(new Item.Properties().stacksTo(64), ProjectileType.ENDER_PIT));
    public static final DeferredHolder<Item, ThrowableSeedItem> SLIME_PIT = ITEMS.register("slime_pit",
            () -> new ThrowableSeedItem(new Item.Properties().stacksTo(64), ProjectileType.SLIME_PIT));

    /**
     * One entity type, registered as fruit_projectile, serves every pit variant, with a 0.25 cube
     * hitbox, a client tracking range of 4 and an update interval of 10 ticks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CherryPitEntity>> CHERRY_PIT_ENTITY = ENTITIES.register("fruit_projectile",
            () -> EntityType.Builder.<CherryPitEntity>of(CherryPitEntity::new, MobCategory.MISC)
                    .sized(0.25F, 0.25F)
                    .clientTrackingRange(4)
                    .updateInterval(10)
                    .build("cherrypits:fruit_projectile"));

    /**
     * The icon is a supplier, so CHERRY is only resolved when the tab is built, after item
     * registration; the tab sits after the vanilla combat tab.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CHERRY_TAB = CREATIVE_TABS.register("cherry_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.cherrypits"))
            .icon(() -> CHERRY.get().getDefaultInstance())
            .withTabsBefore(CreativeModeTabs.COMBAT)
            .displayItems((parameters, output) -> {
                output.accept(CHERRY.get());
                output.accept(CHERRY_PIT.get());
                output.accept(PEACH.get());
                output.accept(PEACH_PIT.get());
                output.accept(CONE.get());
                output.accept(EXPLOSIVE_PIT.get());
                output.accept(POISON_PIT.get());
                output.accept(STICKY_PIT.get());
                output.accept(ENDER_PIT.get());
                output.accept(SLIME_PIT.get());
            })
            .build());

    /**
     * The three registers must be attached here, during mod construction, or their entries never
     * register and every holder's get() fails.
     */
    public CherryPits(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
        ENTITIES.register(modEventBus);
        CREATIVE_TABS.register(modEventBus);
        TreeDrops.register();
        LOGGER.info("Cherry Pits loaded");
    }
}

/*
 * Food that leaves its pit behind: after the base class applies the food, a player eating on the
 * server also gets one pit item. The pit goes into the inventory, or is dropped when no slot is
 * free. Subclasses choose the pit by overriding pit().
 */
package com.example.cherrypits;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CherryItem extends Item {
    public static final FoodProperties FOOD_PROPERTIES = new FoodProperties.Builder().nutrition(2).saturationModifier(0.3F).build();

    public CherryItem(Item.Properties properties) {
        super(properties);
    }

    protected Item pit() {
        return CherryPits.CHERRY_PIT.get();
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        ItemStack result = super.finishUsingItem(stack, level, entity);
        // Skipped on the client so that only the server hands out the pit, and only players get
        // one.
        if (!level.isClientSide() && entity instanceof Player player) {
            ItemStack pit = new ItemStack(pit());
            if (!player.getInventory().add(pit)) {
                player.drop(pit, false);
            }
        }
        return result;
    }
}

// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    private final Properties properties;

    public Item(Properties properties) { this.properties = properties; }
    @Override public Item asItem() { return this; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return new InteractionResultHolder<>(player.getItemInHand(hand)); }

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Adds only nutrition, capped at 20, with no saturation, unlike Minecraft, where eating
        // also adds saturation and plays sounds.
        if (properties.food != null && entity instanceof Player player) {
            player.foodLevel = Math.min(player.foodLevel + properties.food.nutrition(), 20);
            stack.shrink(1);
        }
        return stack;
    }

    public static class Properties {
        private FoodProperties food;

        public Properties stacksTo(int maxStackSize) { return this; }
        public Properties food(FoodProperties food) { this.food = food; return this; }
    }
}

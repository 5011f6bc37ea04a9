package com.example.cherrypits;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

/**
 * Eating a peach gives a peach pit; its registration passes no food, so it brings its own.
 */
public class PeachItem extends CherryItem {
    /**
     * Nutrition is 4, against the cherry's 2. Eating one of each from a food level of 10 gives 16.
     */
    public static final FoodProperties FOOD_PROPERTIES = new FoodProperties.Builder().nutrition(4).saturationModifier(0.3F).build();

    public PeachItem(Item.Properties properties) {
        super(properties.food(FOOD_PROPERTIES));
    }

    @Override
    protected Item pit() {
        return CherryPits.PEACH_PIT.get();
    }
}

/*
 * Throwable item that launches the plain CHERRY_PIT projectile variant.
 */
package com.example.cherrypits;

import net.minecraft.world.item.Item;

public class CherryPitItem extends ThrowableSeedItem {
    public CherryPitItem(Item.Properties properties) {
        super(properties, ProjectileType.CHERRY_PIT);
    }
}

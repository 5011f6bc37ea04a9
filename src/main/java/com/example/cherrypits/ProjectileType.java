/*
 * Enumerates pit variants; CherryPitEntity selects its hit behaviour from them.
 */
package com.example.cherrypits;

public enum ProjectileType {
    CHERRY_PIT,
    PEACH_PIT,
    CONE,
    EXPLOSIVE_PIT,
    POISON_PIT,
    STICKY_PIT,
    ENDER_PIT,
    SLIME_PIT
}

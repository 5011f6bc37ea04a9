/*
 * Gives a player a random bonus item when they break cherry (6%), oak (0.25%) or spruce (4%)
 * leaves on the server. register must run for the static handler to receive break events.
 */
package com.example.cherrypits;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

public final class TreeDrops {

    private TreeDrops() {}

    public static void register() {
        NeoForge.EVENT_BUS.register(TreeDrops.class);
    }

    @SubscribeEvent
    public static void onBreak(BlockEvent.BreakEvent event) {
        // Rolls and spawns only on the server, so each break is handled once.
        if (event.getLevel().isClientSide()) return;

        BlockState state = event.getState();
        Player player = event.getPlayer();
        RandomSource rng = player.level().random;

        // The random roll happens only when the block matches, because && short-circuits.
        if (state.is(Blocks.CHERRY_LEAVES) && rng.nextFloat() < 0.06f) {
            // The item spawns at the player's position, not at the broken block.
            player.spawnAtLocation(new ItemStack(CherryPits.CHERRY.get()), 0.0f);
        }
        if (state.is(Blocks.OAK_LEAVES) && rng.nextFloat() < 0.0025f) {
            player.spawnAtLocation(new ItemStack(CherryPits.PEACH.get()), 0.0f);
        }
        if (state.is(Blocks.SPRUCE_LEAVES) && rng.nextFloat() < 0.04f) {
            player.spawnAtLocation(new ItemStack(CherryPits.CONE.get()), 0.0f);
        }
    }
}

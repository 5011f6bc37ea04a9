/*
 * Throws one pit per use. The server spawns a pit entity owned by the player, gives it the held
 * stack as its item and launches it along the player's view. Both sides then take one from the
 * held stack unless the player is in creative.
 */
package com.example.cherrypits;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Item for every pit kind; the kind is read back from the used item that the thrown pit carries.
 */
public class ThrowableSeedItem extends Item {
    public ThrowableSeedItem(Item.Properties properties, ProjectileType projectileType) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!level.isClientSide()) {
            CherryPitEntity pit = new CherryPitEntity(CherryPits.CHERRY_PIT_ENTITY.get(), level, player);
            pit.setItem(stack);
            // Speed 1.5 along the view: yaw 90 with pitch 0 gives an x motion of -1.5.
            pit.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
            level.addFreshEntity(pit);
        }
        if (!player.isCreative()) {
            stack.shrink(1);
        }
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }
}

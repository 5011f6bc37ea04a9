// Stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    public int foodLevel = 20;
    public boolean creative;

    public Player(Level level) { super(EntityType.PLAYER, level); }
    public Inventory getInventory() { return inventory; }
    public boolean isCreative() { return creative; }
    public ItemStack getItemInHand(InteractionHand hand) { return inventory.items[inventory.selected]; }
    /**
     * Spawns the stack at the feet with no throw, unlike Minecraft, which tosses it forward from
     * near eye height.
     */
    public ItemEntity drop(ItemStack stack, boolean includeThrowerName) { return spawnAtLocation(stack, 0); }
}

/*
 * Tests drive the mod through the host helpers: the mod is loaded once for the class, and each
 * test starts from a fresh server-side level with seed 7, a thrower at z 0 and a target at z 3.
 * Throws go through toss, which uses a held stack and then applies block hits by hand, since a
 * thrown pit never moves by itself; breakLeaves counts leaf drops on separate levels. Results are
 * read back from health, effects, positions and inventories, and from the sounds and explosions
 * the level records.
 */
package com.example.cherrypits;

import static com.example.cherrypits.CherryPits.*;
import static host.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.*;

class CherryPitsTest {
    Level level = new Level(false, 7);
    Player player = join(level, 0);
    Player target = join(level, 3);

    @BeforeAll
    static void loadTheMod() throws Exception {
        load();
    }

    /**
     * Puts two of the kind in slot 0, the selected slot, throws one, then applies blockHits hits
     * on a north face to the newest pit.
     */
    CherryPitEntity toss(Supplier<? extends Item> kind, int blockHits) {
        player.getInventory().items[0] = new ItemStack(kind.get(), 2);
        CherryPitEntity pit = use(level, player);
        for (int i = 0; i < blockHits; i++) {
            pit.onHit(new BlockHitResult(pit.position(), Direction.NORTH));
        }
        return pit;
    }

    /**
     * Breaks the block the given number of times on its own level with seed 1, each time by a new
     * player, checks that every drop is the given fruit and returns how many dropped.
     */
    static int breakLeaves(boolean client, String block, int times, Supplier<? extends Item> fruit) {
        Level level = new Level(client, 1);
        for (int i = 0; i < times; i++) {
            breakBlock(level, block, join(level, 0));
        }
        assertTrue(drops(level).stream().allMatch(fruit.get()::equals));
        return drops(level).size();
    }

    @Test
    void loadingFillsTheTab() {
        CreativeModeTab tab = CHERRY_TAB.get();
        assertEquals(10, tab.getDisplayItems().stream().map(ItemStack::getItem).distinct().count());
        assertEquals("itemGroup.cherrypits", tab.getDisplayName().getString());
        assertSame(CHERRY.get(), tab.getIconItem().getItem());
        assertEquals(List.of(CreativeModeTabs.COMBAT), tab.getTabsBefore());
    }

    @Test
    void guideBookComesOnceAndFallsWhenTheInventoryIsFull() {
        login(player);
        // The first login puts a ten-page written book into slot 0.
        assertEquals(10, player.getInventory().items[0].get(DataComponents.WRITTEN_BOOK_CONTENT).pages().size());
        Player reborn = join(level, 0);
        // After the clone event, the respawned player gets no second book when it logs in.
        NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(reborn, player));
        login(reborn);
        assertEquals(ItemStack.EMPTY, reborn.getInventory().items[0]);
        // With every slot full, the book falls as an item entity instead.
        Arrays.fill(target.getInventory().items, new ItemStack(CHERRY.get()));
        login(target);
        assertEquals(List.of(Items.WRITTEN_BOOK), drops(level));
    }

    @Test
    void onlyServerLeafBreaksDropFruit() {
        // The third argument is a tolerance: about 60 cherries per 1000 cherry-leaf breaks, give
        // or take 20; stone and client-side breaks drop nothing.
        assertEquals(60, breakLeaves(false, Blocks.CHERRY_LEAVES, 1000, CHERRY), 20);
        assertEquals(40, breakLeaves(false, Blocks.SPRUCE_LEAVES, 1000, CONE), 15);
        assertEquals(10, breakLeaves(false, Blocks.OAK_LEAVES, 4000, PEACH), 7);
        assertEquals(0, breakLeaves(false, "stone", 1000, CHERRY));
        assertEquals(0, breakLeaves(true, Blocks.CHERRY_LEAVES, 1000, CHERRY));
    }

    @Test
    void eatingFruitFeedsAndLeavesItsPit() {
        player.foodLevel = 10;
        CHERRY.get().finishUsingItem(new ItemStack(CHERRY.get()), level, player);
        PEACH.get().finishUsingItem(new ItemStack(PEACH.get()), level, player);
        // 10 + 2 for the cherry + 4 for the peach = 16.
        assertEquals(16, player.foodLevel);
        // Each pit takes the next empty slot: the cherry's goes to 0, the peach's to 1.
        assertEquals(List.of(CHERRY_PIT.get(), PEACH_PIT.get()), Arrays.stream(player.getInventory().items, 0, 2).map(ItemStack::getItem).toList());
    }

    @Test
    void aPitFliesAlongTheFacingAndIsUsedUpOutsideCreative() throws Exception {
        assertNotNull(load().renderers.get(CHERRY_PIT_ENTITY.get()));
        player.setYRot(90);
        CherryPitEntity pit = toss(POISON_PIT, 0);
        // The thrower is the owner, the pit carries the thrown kind, and yaw 90 sends it toward -x
        // at speed 1.5.
        assertEquals(List.of(player, POISON_PIT.get(), -1.5), List.of(pit.getOwner(), pit.getItem().getItem(), pit.getDeltaMovement().x));
        assertEquals(1, player.getInventory().items[0].getCount());
        player.creative = true;
        // In creative, toss refills slot 0 with two and none is used up.
        toss(POISON_PIT, 0);
        assertEquals(2, player.getInventory().items[0].getCount());
    }

    @Test
    void directHitsDealTheirKindsDamage() {
        // Each kind hits a fresh victim at health 20, which drops to 16, 14 and 12 in turn.
        Map.of(CHERRY_PIT, 4, CONE, 6, PEACH_PIT, 8).forEach((kind, damage) -> {
            Player victim = join(level, 3);
            CherryPitEntity pit = toss(kind, 0);
            pit.onHit(new EntityHitResult(victim));
            assertEquals(20 - damage, victim.getHealth());
            assertTrue(pit.isRemoved());
        });
    }

    @Test
    void blockHitsReflectAndDampUntilTheFourthAndSlimeUntilTheTenth() {
        // A yaw-0 throw moves along +z at 1.5; one north-face hit reverses z and scales it by
        // 0.72.
        assertEquals(-1.5 * 0.72, toss(CHERRY_PIT, 1).getDeltaMovement().z, 1e-9);
        // The third block hit leaves an ordinary pit alive; the fourth removes it.
        assertEquals(List.of(false, true), List.of(toss(CHERRY_PIT, 3).isRemoved(), toss(CHERRY_PIT, 4).isRemoved()));

        CherryPitEntity slime = toss(SLIME_PIT, 9);
        assertEquals(1.4F, level.sounds.get(level.sounds.size() - 5).pitch(), 1e-6);
        // Slime pits reverse and speed up by 1.1 per hit: nine hits give z = -1.5 × 1.1^9,
        // negative after an odd number of reversals.
        assertEquals(-1.5 * Math.pow(1.1, 9), slime.getDeltaMovement().z, 1e-9);
        // Only the tenth hit removes a slime pit.
        assertEquals(List.of(false, true), List.of(slime.isRemoved(), toss(SLIME_PIT, 10).isRemoved()));
    }

    @Test
    void explosiveAndPoisonPitsActOnHitOrAtTheFourthBlockHit() {
        toss(EXPLOSIVE_PIT, 0).onHit(new EntityHitResult(target));
        toss(POISON_PIT, 0).onHit(new EntityHitResult(target));
        assertEquals(2F, level.explosions.get(0).power());
        assertEquals(100, target.getEffect(MobEffects.POISON).duration());
        // The fourth block hit of an explosive pit adds the level's second explosion.
        assertEquals(2, toss(EXPLOSIVE_PIT, 4).level().explosions.size());

        Player near = join(level, -2);
        Player far = join(level, -4);
        // The pit acts at the thrower's spot, z 0: the player 2 away is poisoned, the one 4 away
        // is not, and neither is the thrower.
        toss(POISON_PIT, 4);
        assertNotNull(near.getEffect(MobEffects.POISON));
        assertNull(far.getEffect(MobEffects.POISON));
        assertNull(player.getEffect(MobEffects.POISON));
    }

    @Test
    void stickyPitsRideALiveTargetAndExplodeOnTheSixtiethTick() {
        CherryPitEntity pit = toss(STICKY_PIT, 0);
        pit.onHit(new EntityHitResult(target));
        target.setPos(5, 0, 5);
        for (int i = 0; i < 59; i++) {
            pit.tick();
        }
        // After 59 ticks the pit sits on the moved target and has not exploded.
        assertEquals(List.of(5.0, 5.0, 0), List.of(pit.getX(), pit.getZ(), level.explosions.size()));
        // The sixtieth tick sets off the one explosion counted below.
        pit.tick();
        CherryPitEntity fizzled = toss(STICKY_PIT, 0);
        fizzled.onHit(new EntityHitResult(target));
        // Killing the target before the next tick makes the second sticky pit vanish without
        // exploding.
        target.setHealth(0);
        fizzled.tick();
        assertTrue(fizzled.isRemoved());
        assertEquals(1, level.explosions.size());
    }

    @Test
    void enderPitsSwapTheThrowerOnlyWithAnotherLiveTarget() {
        // A hit on the thrower itself swaps nothing, so no teleport sound is played.
        toss(ENDER_PIT, 0).onHit(new EntityHitResult(player));
        assertEquals(List.of(), level.sounds);
        player.setYRot(30);
        player.setXRot(10);
        toss(ENDER_PIT, 0).onHit(new EntityHitResult(target));
        // Thrower and target trade z positions, 0 and 3, and the target takes the thrower's yaw 30
        // and pitch 10.
        assertEquals(List.of(3.0, 0.0, 30F, 10F), List.of(player.getZ(), target.getZ(), target.getYRot(), target.getXRot()));
        target.setHealth(0);
        toss(ENDER_PIT, 0).onHit(new EntityHitResult(target));
        // A dead target is not swapped, so the thrower stays at z 3.
        assertEquals(3, player.getZ());
    }
}

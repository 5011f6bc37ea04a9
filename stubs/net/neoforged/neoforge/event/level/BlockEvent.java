// Stand-in.
package net.neoforged.neoforge.event.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;

public abstract class BlockEvent extends Event {
    /**
     * Not cancelable and has no position, unlike NeoForge's BreakEvent.
     */
    public static class BreakEvent extends BlockEvent {
        private final Level level;
        private final BlockState state;
        private final Player player;

        public BreakEvent(Level level, BlockState state, Player player) { this.level = level; this.state = state; this.player = player; }
        public Level getLevel() { return level; }
        public BlockState getState() { return state; }
        public Player getPlayer() { return player; }
    }
}

// The start (stubs/, not part of the mod): loads the mod as NeoForge would, then plays a round.
package host;

import java.io.File;
import java.util.List;

import com.example.cherrypits.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.EntityHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public final class Host {
    private static EntityRenderersEvent.RegisterRenderers renderers;

    // Loads the mod once, as on a client.
    public static EntityRenderersEvent.RegisterRenderers load() throws Exception {
        if (renderers == null) {
            IEventBus modBus = BusBuilder.builder().build();
            new CherryPits(modBus);
            // Finds subscribers by listing the class files beside CherryPits, whereas NeoForge
            // reads these annotations from its scan of the mod file.
            for (String file : new File(CherryPits.class.getResource("CherryPits.class").toURI()).getParentFile().list()) {
                Class<?> type = Class.forName(CherryPits.class.getPackageName() + "." + file.replace(".class", ""));
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                    (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
                }
            }
            // Only the renderer registration event is posted on the mod bus here, whereas
            // NeoForge's loader posts many mod bus events during startup.
            renderers = modBus.post(new EntityRenderersEvent.RegisterRenderers());
        }
        return renderers;
    }

    public static void login(Player player) {
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public static void breakBlock(Level level, String block, Player player) {
        NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, new BlockState(block), player));
    }

    public static Player join(Level level, double z) {
        Player player = new Player(level);
        player.setPos(0, 0, z);
        level.addFreshEntity(player);
        return player;
    }

    public static CherryPitEntity use(Level level, Player player) {
        player.getItemInHand(InteractionHand.MAIN_HAND).getItem().use(level, player, InteractionHand.MAIN_HAND);
        List<CherryPitEntity> pits = level.getEntitiesOfClass(CherryPitEntity.class, null, pit -> true);
        return pits.get(pits.size() - 1);
    }

    public static List<Item> drops(Level level) {
        return level.getEntitiesOfClass(ItemEntity.class, null, item -> true).stream().map(item -> item.getItem().getItem()).toList();
    }

    public static void main(String[] args) throws Exception {
        load();
        Level level = new Level(false, 42);
        Player player = join(level, 0);
        login(player);
        for (int i = 0; i < 100; i++) {
            breakBlock(level, Blocks.CHERRY_LEAVES, player);
        }
        int cherries = drops(level).size();
        CherryPits.CHERRY.get().finishUsingItem(new ItemStack(CherryPits.CHERRY.get()), level, player);
        player.getInventory().selected = 1; // the cherry's pit
        Player target = join(level, 6);
        use(level, player).onHit(new EntityHitResult(target));
        System.out.println("Guide book: " + (player.getInventory().items[0].getItem() == Items.WRITTEN_BOOK) + ", cherries: " + cherries + ", target's health: " + target.getHealth());
    }
}

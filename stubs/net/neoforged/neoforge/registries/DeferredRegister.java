// Stand-in: entries are made once it is attached to the mod bus.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final List<Runnable> entries = new ArrayList<>();

    public static <T> DeferredRegister<T> create(String registry, String modid) { return new DeferredRegister<>(); }
    public static Items createItems(String modid) { return new Items(); }
    /**
     * Ignores the bus and fills holders at once, unlike NeoForge, which waits for the registry
     * event.
     */
    public void register(IEventBus modBus) { entries.forEach(Runnable::run); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        DeferredHolder<T, I> holder = new DeferredHolder<>();
        entries.add(() -> holder.value = supplier.get());
        return holder;
    }

    public static class Items extends DeferredRegister<Item> { }
}

/*
 * Gives each player a Russian-language written guide to the pit variants once, on their first
 * login, and records this with a flag in the player's persistent data. The clone handler copies
 * that flag to the replacement player entity, so the book is not handed out again after a respawn.
 */
package com.example.cherrypits;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.Filterable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.WrittenBookContent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = CherryPits.MODID, bus = EventBusSubscriber.Bus.GAME)
public final class CherryPitsEvents {
    /**
     * Key of the boolean in the player's persistent data; a missing key reads as false, so new
     * players receive the book.
     */
    private static final String GUIDE_GIVEN = "cherrypits_guide_given";

    private CherryPitsEvents() {
    }

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();
        if (player.getPersistentData().getBoolean(GUIDE_GIVEN)) {
            return;
        }

        // Builds a signed book with generation 0 and resolved set to false; each
        // Filterable.passThrough entry is one page, and the title and author are both "Cherry
        // Pits".
        ItemStack book = new ItemStack(Items.WRITTEN_BOOK);
        book.set(DataComponents.WRITTEN_BOOK_CONTENT, new WrittenBookContent(
                Filterable.passThrough("Cherry Pits"),
                "Cherry Pits",
                0,
                List.of(
                        Filterable.passThrough(Component.literal("Cherry Pits — книга рецептов")),
                        Filterable.passThrough(Component.literal("Обычная косточка\nКрафт не требуется. Съешь вишню, чтобы получить 1 косточку.")),
                        Filterable.passThrough(Component.literal("Взрывная косточка\nКосточка + TNT\nВзрывается при попадании или после 4-го отскока.")),
                        Filterable.passThrough(Component.literal("Отравленная косточка\nКосточка + зелье Отравления\nНакладывает Отравление при попадании или после 4-го отскока.")),
                        Filterable.passThrough(Component.literal("Персиковая косточка\nПолучается из персика.\n4 сердца урона и 4 отскока.")),
                        Filterable.passThrough(Component.literal("Косточка-липучка\nКосточка + TNT + сгусток слизи\nЛипнет к живой цели и взрывается через 3 секунды.")),
                        Filterable.passThrough(Component.literal("Эндер-косточка\nКосточка + эндер-жемчуг\nПри попадании в живую цель меняет местами игрока и цель.")),
                        Filterable.passThrough(Component.literal("Косточка-слайм\nКосточка + сгусток слизи\n10 отскоков. После каждого отскока ускоряется.")),
                        Filterable.passThrough(Component.literal("Шишка\nВыпадает с еловых листьев.\n4 отскока и 3 сердца урона.")),
                        Filterable.passThrough(Component.literal("Персик\nВыпадает с дубовых листьев с низким шансом.\nСъешь его, чтобы получить персиковую косточку."))
                ),
                false
        ));

        // When the inventory cannot take the book, it is dropped at the player instead, so it is
        // never silently lost.
        if (!player.getInventory().add(book)) {
            player.drop(book, false);
        }
        // The flag is set whether the book went to the inventory or was dropped.
        player.getPersistentData().putBoolean(GUIDE_GIVEN, true);
    }

    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        // A clone is a new entity, so without copying the flag the book would be handed out again
        // on a later login.
        event.getEntity().getPersistentData().putBoolean(GUIDE_GIVEN, event.getOriginal().getPersistentData().getBoolean(GUIDE_GIVEN));
    }
}

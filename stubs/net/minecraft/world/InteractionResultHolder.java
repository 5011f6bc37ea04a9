// Stand-in.
package net.minecraft.world;

public record InteractionResultHolder<T>(T object) {
    /**
     * Ignores the client flag, unlike Minecraft, which gives a success result on the client and a
     * consume result on the server.
     */
    public static <T> InteractionResultHolder<T> sidedSuccess(T object, boolean client) { return new InteractionResultHolder<>(object); }
}

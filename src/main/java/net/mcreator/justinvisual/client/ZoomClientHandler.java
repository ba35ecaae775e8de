/*
 * Adds a client-side zoom: a key mapping is registered on the mod bus, and while
 * ZOOM_KEY.m_90857_() is true, mouse scrolling moves a target FOV multiplier between 0.1 and 1.0
 * and consumes the scroll. Each FOV computation eases the applied multiplier toward that target,
 * and the target itself drifts back to 1.0 otherwise. Both handlers share the static targetZoom
 * and currentZoom.
 */
package net.mcreator.justinvisual.client;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ZoomClientHandler {

    private static final Minecraft MC = Minecraft.m_91087_();

    // Zoom keybind
    private static final KeyMapping ZOOM_KEY = new KeyMapping(
            "Zoom In/Zoom Out",
            GLFW.GLFW_KEY_V,
            "key.categories.misc"
    );

    // Zoom smoothing values (start same value = no jump!)
    private static float targetZoom = 1.0F;
    private static float currentZoom = 1.0F;

    private static final float MIN_ZOOM = 1.0F;
    /**
     * Smallest multiplier, so the strongest zoom; it lies below MIN_ZOOM, hence the inverted
     * max/min clamps.
     */
    private static final float MAX_ZOOM = 0.1F;
    private static final float ZOOM_STEP = 0.05F;

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(ZOOM_KEY);
    }

    /**
     * Uses the default event bus, unlike the outer class's mod-bus subscription.
     */
    @Mod.EventBusSubscriber(Dist.CLIENT)
    public static class ClientZoomEvents {

        @SubscribeEvent
        public static void onScroll(InputEvent.MouseScrollingEvent event) {
            if (!ZOOM_KEY.m_90857_()) return;

            double scroll = event.getScrollDelta();

            if (scroll > 0) {
                // Scrolling up narrows the view, e.g. 1.0 becomes 0.95, stopping at 0.1.
                targetZoom = Math.max(MAX_ZOOM, targetZoom - ZOOM_STEP);
            } else if (scroll < 0) {
                targetZoom = Math.min(MIN_ZOOM, targetZoom + ZOOM_STEP);
            }

            // Cancelled only when the key check passes, so ordinary scrolling is untouched.
            event.setCanceled(true);
        }

        @SubscribeEvent
        public static void onFovChange(ViewportEvent.ComputeFov event) {
            // Skip while no player exists
            LocalPlayer player = MC.f_91074_;
            if (player == null) return;

            // Smooth go back to normal when key released
            if (!ZOOM_KEY.m_90857_()) {
                // Closes 10% of the gap per call, e.g. 0.5 becomes 0.55, approaching 1.0 without
                // an exact snap.
                targetZoom += (MIN_ZOOM - targetZoom) * 0.1F;
            }

            // Smooth zoom animation
            currentZoom += (targetZoom - currentZoom) * 0.2F;

            // A multiplier of 0.5 turns a 70 FOV into 35.
            event.setFOV(event.getFOV() * currentZoom);
        }
    }
}

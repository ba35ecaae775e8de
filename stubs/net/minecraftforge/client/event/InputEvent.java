// Stand-in for Forge.
package net.minecraftforge.client.event;

public class InputEvent {
    public static class MouseScrollingEvent {
        private final double scrollDelta;
        /**
         * A public field that tests read directly in place of Forge's isCanceled().
         */
        public boolean canceled;

        /**
         * Only the delta is kept; Forge's event also carries mouse position and button states.
         */
        public MouseScrollingEvent(double scrollDelta) { this.scrollDelta = scrollDelta; }

        public double getScrollDelta() { return scrollDelta; }

        public void setCanceled(boolean canceled) { this.canceled = canceled; }
    }
}

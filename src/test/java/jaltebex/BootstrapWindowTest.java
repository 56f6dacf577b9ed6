/*
 * Runs two start steps of the bootstrap window on the Swing thread with invokeAndWait, so each
 * assertion sees the step's finished effect: the initial progress value and the hidden frame.
 */
package jaltebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class BootstrapWindowTest {

    @Test
    public void startSetsTheProgressBarBeforeTheSteps() throws Exception {
        try (TestServer server = new TestServer()) {
            BootstrapWindow window = server.window("game-start");
            SwingUtilities.invokeAndWait(new InitialProgress(window));
            // The test expects InitialProgress to leave the bar at 3.
            assertEquals(3, BootstrapWindow.getProgressBar(window).getValue());
        }
    }

    @Test
    public void startHidesTheWindowAfterTheSteps() throws Exception {
        try (TestServer server = new TestServer()) {
            BootstrapWindow window = server.window("game-start");
            // Shown first, so the false check below proves that FrameVisibility hid it.
            SwingUtilities.invokeAndWait(() -> window.setVisible(true));
            SwingUtilities.invokeAndWait(new FrameVisibility(window));
            assertFalse(window.isVisible());
        }
    }
}

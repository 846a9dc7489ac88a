package lorviza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the window as ReNameJFrame.main builds it, through its own components, on the event thread.
 */
public class ReNameJFrameTest {

    private ReNameJFrame frame;

    @Before
    public void start() throws Exception {
        if (frame != null) {
            frame.dispose();
        }
        ReNameJFrame.main(new String[0]);
        long end = System.currentTimeMillis() + 10000;
        frame = null;
        while (frame == null && System.currentTimeMillis() < end) {
            for (Frame f : Frame.getFrames()) {
                if (f instanceof ReNameJFrame && f.isShowing()) {
                    frame = (ReNameJFrame) f;
                }
            }
            Thread.sleep(50);
        }
        assertTrue("the window shows", frame != null);
    }

    @After
    public void close() {
        frame.dispose();
    }

    /** The frame's component of that field name. */
    private <T> T get(String name) throws Exception {
        Field field = ReNameJFrame.class.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(frame);
    }

    /** Runs r on the event thread and waits for it. */
    private void edt(Runnable r) throws Exception {
        EventQueue.invokeAndWait(r);
    }

    /** Waits until the file holds n lines, and returns them. */
    private List<String> lines(File file, int n) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        List<String> lines = Collections.emptyList();
        while (lines.size() < n && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            lines = file.exists() ? Files.readAllLines(file.toPath()) : lines;
        }
        return lines;
    }

    private void click(String name) throws Exception {
        final Component c = get(name);
        edt(new Runnable() {
            public void run() {
                c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false));
            }
        });
    }

    @Test
    public void startShowsTabsAndEmptyTable() throws Exception {
        JTabbedPane tabs = get("rnTabbedPane");
        JTable table = get("rnTable");
        assertEquals(3, tabs.getTabCount());
        assertEquals("Add Text", tabs.getTitleAt(0));
        assertEquals("Replace Text", tabs.getTitleAt(1));
        assertEquals("Auto Generate", tabs.getTitleAt(2));
        assertEquals("Name", table.getColumnName(0));
        assertEquals("Path", table.getColumnName(1));
        assertEquals(0, table.getRowCount());
    }

    @Test
    public void linksOpenTheBrowser() throws Exception {
        File log = new File(System.getenv("NETSCAPE_LOG"));
        log.delete();
        click("homepage");
        assertEquals(1, lines(log, 1).size());
        click("softpedla");
        assertEquals(Arrays.asList("https://project-home.example/",
                "http://mac.softpedia.com/progClean/Rename-File-Application-Clean-57324.html"), lines(log, 2));
    }
}

/*
 * Drives the renaming window end to end: each test opens it through ReNameJFrame.main, reaches its
 * components by field name through reflection, and changes them only on the event thread. Actions
 * that may open a modal dialog are queued with later(), so the test thread stays free to wait for
 * that dialog and close it with answer() or choose(). Files are made in a temporary folder and
 * listed by drop or by the Add chooser. After the confirmation and "Done" dialogs are answered,
 * the folder's sorted contents are compared with the expected names.
 */
package lorviza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.TransferHandler;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Drives the window as ReNameJFrame.main builds it, through its own components on the event
 * thread, and answers its modal dialogs from the test thread.
 */
public class ReNameJFrameTest {

    /**
     * Gives each test a fresh folder that JUnit deletes afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ReNameJFrame frame;

    /** Opens a new window, closing the one before. */
    @Before
    public void start() throws Exception {
        // JUnit makes a new test instance per test, so frame is null before each test; it is set
        // only when a test calls start() again to get a second, clean window.
        if (frame != null) {
            frame.dispose();
        }
        ReNameJFrame.main(new String[0]);
        // Polls for up to ten seconds, every 50 ms, because main may show the window
        // asynchronously.
        long end = System.currentTimeMillis() + 10000;
        // Cleared so that the assertion below fails if no new window appears within the time
        // limit; the disposed window no longer counts as showing.
        frame = null;
        while (frame == null && System.currentTimeMillis() < end) {
            for (Frame f : Frame.getFrames()) {
                if (f instanceof ReNameJFrame && f.isShowing()) {
                    frame = (ReNameJFrame) f;
                }
            }
            Thread.sleep(50);
        }
        assertNotNull("the window shows", frame);
    }

    @After
    public void close() {
        // Disposes dialogs left open by a failed test as well as the frame, so the next start()
        // finds only its own window.
        for (Window w : Window.getWindows()) {
            if (w.isShowing()) {
                w.dispose();
            }
        }
    }

    /** The frame's component of that field name. */
    private <T> T get(String name) throws Exception {
        Field field = ReNameJFrame.class.getDeclaredField(name);
        field.setAccessible(true);
        // The cast is unchecked; T comes from the caller's target type, so a wrong type fails
        // there with a ClassCastException.
        return (T) field.get(frame);
    }

    private <T> T edt(Callable<T> c) throws Exception {
        FutureTask<T> task = new FutureTask<T>(c);
        // invokeAndWait blocks until the task has run; get() then returns its value or rethrows
        // its exception wrapped in an ExecutionException.
        EventQueue.invokeAndWait(task);
        return task.get();
    }

    /** Runs r on the event thread; a modal dialog that it opens is left for answer() or choose(). */
    private void later(Runnable r) throws Exception {
        EventQueue.invokeLater(r);
        // A queued no-op returns only after r has run or, if r opened a modal dialog, once that
        // dialog's own event loop dispatches it, so this call never blocks on the open dialog.
        edt(() -> null);
    }

    private void press(String button) throws Exception {
        AbstractButton b = get(button);
        later(b::doClick);
    }

    private void set(String field, String text) throws Exception {
        JTextField f = get(field);
        later(() -> f.setText(text));
    }

    private void select(String comboBox, int index) throws Exception {
        JComboBox box = get(comboBox);
        later(() -> box.setSelectedIndex(index));
    }

    private JDialog showingDialog() {
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing()) {
                return (JDialog) w;
            }
        }
        return null;
    }

    private JDialog dialog() throws Exception {
        long end = System.currentTimeMillis() + 10000;
        // Polls every 20 ms for up to ten seconds.
        while (showingDialog() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertNotNull("a dialog shows", showingDialog());
        // Returns the first showing JDialog, so tests keep at most one open at a time.
        return showingDialog();
    }

    private static <T> T find(Container c, Class<T> type) {
        for (Component child : c.getComponents()) {
            // Searches depth-first and returns the first match in component order; null means none
            // was found under c.
            T found = type.isInstance(child) ? type.cast(child) : find((Container) child, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the labels, text components and table cells under c. */
    private static String text(Component c) {
        String s = "";
        // Labels without text add nothing; for any component, its children are still visited
        // below.
        if (c instanceof JLabel && ((JLabel) c).getText() != null) {
            s = ((JLabel) c).getText() + "\n";
        } else if (c instanceof JTextComponent) {
            s = ((JTextComponent) c).getText() + "\n";
        } else if (c instanceof JTable) {
            JTable t = (JTable) c;
            for (int row = 0; row < t.getRowCount(); row++) {
                // Writes one line per row as "name -> path", which is how the confirmation's table
                // shows up in answer() results.
                s = s + t.getValueAt(row, 0) + " -> " + t.getValueAt(row, 1) + "\n";
            }
        }
        for (Component child : ((Container) c).getComponents()) {
            s = s + text(child);
        }
        return s;
    }

    /** Waits for the next option dialog, closes it with value, and returns its title and texts. */
    private String answer(Object value) throws Exception {
        JDialog d = dialog();
        // The title comes first; run() expects "ReName\nDone\n", that is title "ReName" and one
        // label "Done".
        String shown = d.getTitle() + "\n" + text(d);
        JOptionPane pane = find(d, JOptionPane.class);
        // Setting the pane's value closes a dialog built by JOptionPane and becomes the value that
        // the code which showed it receives.
        later(() -> pane.setValue(value));
        return shown;
    }

    /** Waits for the next file chooser and approves these files, or cancels it for none. */
    private void choose(File... files) throws Exception {
        JFileChooser chooser = find(dialog(), JFileChooser.class);
        later(() -> {
            // Calling choose() with no files cancels the chooser.
            if (files.length == 0) {
                chooser.cancelSelection();
            } else {
                chooser.setSelectedFiles(files);
                chooser.approveSelection();
            }
        });
    }

    private List<String> column(int index) throws Exception {
        JTable table = get("rnTable");
        return edt(() -> {
            List<String> values = new Vector<String>();
            // Reads the model through the table on the event thread; column 0 holds the name and
            // column 1 the path.
            for (int row = 0; row < table.getRowCount(); row++) {
                values.add((String) table.getValueAt(row, index));
            }
            return values;
        });
    }

    private File dir() {
        File dir = new File(tmp.getRoot(), "in");
        // mkdir does nothing when the folder already exists, so repeated calls return the same
        // folder.
        dir.mkdir();
        return dir;
    }

    private File file(String name) throws Exception {
        File f = new File(dir(), name);
        // An existing file is left as it is, because createNewFile then returns false.
        f.createNewFile();
        return f;
    }

    private static List<String> onDisk(File dir) {
        // File.list gives no set order, so the names are sorted to make comparisons stable.
        List<String> names = Arrays.asList(dir.list());
        Collections.sort(names);
        return names;
    }

    private static Transferable fileList(File... files) {
        return new Transferable() {
            public DataFlavor[] getTransferDataFlavors() {
                return new DataFlavor[] { DataFlavor.javaFileListFlavor };
            }

            public boolean isDataFlavorSupported(DataFlavor flavor) {
                return DataFlavor.javaFileListFlavor.equals(flavor);
            }

            public Object getTransferData(DataFlavor flavor) {
                // Only the file-list flavor is offered, so the flavor argument is not checked.
                return Arrays.asList(files);
            }
        };
    }

    /** Hands t to the table's drop handler as a drop does, and says whether it took it. */
    private boolean drop(Transferable t) throws Exception {
        JTable table = get("rnTable");
        return edt(() -> {
            TransferHandler.TransferSupport support = new TransferHandler.TransferSupport(table, t);
            // Calls canImport before importData, as a real drop does; if the import is refused,
            // importData is never called and the result is false.
            return table.getTransferHandler().canImport(support) && table.getTransferHandler().importData(support);
        });
    }

    private void list(File... files) throws Exception {
        assertTrue(drop(fileList(files)));
    }

    /** Confirms the rename and closes the "Done" dialog that follows. */
    private String run(String button) throws Exception {
        press(button);
        // Yes on the confirmation starts the rename; its text is returned for checks such as a
        // per-file error line.
        String confirm = answer(JOptionPane.YES_OPTION);
        assertEquals("ReName\nDone\n", answer(JOptionPane.OK_OPTION));
        return confirm;
    }

    /** Waits until the file holds n lines, and returns them. */
    private List<String> lines(File file, int n) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        List<String> lines = Collections.emptyList();
        // On timeout it returns the lines read so far, so the caller's size or equality assertion
        // shows what arrived.
        while (lines.size() < n && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            // The log may not exist until the first click has written to it.
            lines = file.exists() ? Files.readAllLines(file.toPath()) : lines;
        }
        return lines;
    }

    private void click(String name) throws Exception {
        Component c = get(name);
        // Sends a single click at (1,1) with no modifiers straight to the component's listeners,
        // without moving the real mouse.
        later(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false)));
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
        // The log path comes from the NETSCAPE_LOG environment variable; each link click is
        // expected to append one line to that file.
        File log = new File(System.getenv("NETSCAPE_LOG"));
        log.delete();
        click("homepage");
        assertEquals(1, lines(log, 1).size());
        click("softpedia");
        assertEquals(Arrays.asList("https://project-home.example/",
                "http://mac.softpedia.com/progClean/Rename-File-Application-Clean-57324.html"), lines(log, 2));
    }

    @Test
    public void addListsChosenFilesSortedAndSkipsRepeats() throws Exception {
        File a = file("a.txt");
        File b = file("b.txt");
        File c = file("c.txt");
        press("addButton");
        choose(c, a);
        // Chosen as c, a but listed by path as a, c.
        assertEquals(Arrays.asList(a.getPath(), c.getPath()), column(1));
        press("addButton");
        // a is already listed, so adding it again does not make a second row.
        choose(b, a);
        assertEquals(Arrays.asList(a.getPath(), b.getPath(), c.getPath()), column(1));
        assertEquals(Arrays.asList("a.txt", "b.txt", "c.txt"), column(0));
        press("addButton");
        // Cancelling the chooser leaves the list as it was.
        choose();
        assertEquals(Arrays.asList(a.getPath(), b.getPath(), c.getPath()), column(1));
    }

    @Test
    public void dropListsFilesNotFoldersAndRefusesText() throws Exception {
        File a = file("a.txt");
        File b = file("b.txt");
        // The folder is skipped, and the two files are listed sorted even though they were dropped
        // as b, a.
        list(b, tmp.newFolder("folder"), a);
        list(a);
        assertEquals(Arrays.asList(a.getPath(), b.getPath()), column(1));
        // Plain text is refused, and the row count below stays at two.
        assertFalse(drop(new StringSelection(a.getPath())));
        assertEquals(2, column(1).size());
    }

    @Test
    public void removeDropsSelectedRowsAndRunRenamesOnlyTheRest() throws Exception {
        list(file("a.txt"), file("b.txt"), file("c.txt"), file("d.txt"));
        JTable table = get("rnTable");
        later(() -> {
            // Selects rows 0 and 2, that is a.txt and c.txt.
            table.setRowSelectionInterval(0, 0);
            table.addRowSelectionInterval(2, 2);
        });
        press("removeButton");
        assertEquals(Arrays.asList("b.txt", "d.txt"), column(0));
        // With replace on, files are renamed in their own folder rather than into To.
        press("replaceCheckBox");
        set("at_addTextField", "x_");
        run("at_runButton");
        // The removed rows keep their names on disk; only b and d get the prefix.
        assertEquals(Arrays.asList("a.txt", "c.txt", "x_b.txt", "x_d.txt"), onDisk(dir()));
    }

    @Test
    public void browseFillsToAndReplaceGreysIt() throws Exception {
        File out = tmp.newFolder("out");
        press("browseButton");
        choose(out);
        JTextField to = get("toTextField");
        assertEquals(out.getPath(), to.getText());
        press("replaceCheckBox");
        // While replace is on, To is grey and read-only; turning it off restores white and
        // editing.
        assertEquals(new Color(200, 200, 200), to.getBackground());
        assertFalse(to.isEditable());
        press("replaceCheckBox");
        assertEquals(Color.WHITE, to.getBackground());
        assertTrue(to.isEditable());
    }

    @Test
    public void addTextBeforeInPlaceAndAfterIntoTo() throws Exception {
        list(file("a.txt"), file("b.txt"), file("in"));
        press("at_runButton");
        // The add text is still empty, so the first run stops with an input error.
        assertTrue(answer(JOptionPane.OK_OPTION).startsWith("(Add) input error"));
        set("at_addTextField", "x_");
        press("at_runButton");
        // Replace is off and To is empty, so this run stops too, and the disk stays unchanged
        // below.
        assertTrue(answer(JOptionPane.OK_OPTION).startsWith("(To/Replace) input error"));
        assertEquals(Arrays.asList("a.txt", "b.txt", "in"), onDisk(dir()));
        press("replaceCheckBox");
        run("at_runButton");
        // The prefix is added also to "in", which has no extension.
        assertEquals(Arrays.asList("x_a.txt", "x_b.txt", "x_in"), onDisk(dir()));

        start();
        File out = tmp.newFolder("out");
        list(file("c.txt"), file("my.photo.jpg"));
        set("at_addTextField", "_x");
        // Index 1 puts the text at the end of the name, before the last dot: my.photo.jpg becomes
        // my.photo_x.jpg.
        select("at_whereComboBox", 1);
        set("toTextField", out.getPath());
        run("at_runButton");
        assertEquals(Arrays.asList("c_x.txt", "my.photo_x.jpg"), onDisk(out));
        // The files renamed into To have left the "in" folder, which keeps only the earlier
        // renames.
        assertEquals(Arrays.asList("x_a.txt", "x_b.txt", "x_in"), onDisk(dir()));
    }

    @Test
    public void replaceTextReplacesEveryOccurrence() throws Exception {
        list(file("banana.txt"));
        press("replaceCheckBox");
        press("rp_runButton");
        assertTrue(answer(JOptionPane.OK_OPTION).startsWith("(Find) input error"));
        set("rp_findTextField", "a");
        set("rp_replaceTextField", "o");
        run("rp_runButton");
        // Every "a" is replaced, so banana.txt becomes bonono.txt.
        assertEquals(Arrays.asList("bonono.txt"), onDisk(dir()));
        // The table's Name column follows the renamed file.
        assertEquals(Arrays.asList("bonono.txt"), column(0));
        set("rp_findTextField", "o");
        set("rp_replaceTextField", "u");
        run("rp_runButton");
        assertEquals(Arrays.asList("bununu.txt"), onDisk(dir()));
        // Creates a file with the target name, so that renaming bununu.txt to bonono.txt must
        // fail.
        File taken = file("bonono.txt");
        Files.write(taken.toPath(), Arrays.asList("kept"));
        set("rp_findTextField", "u");
        set("rp_replaceTextField", "o");
        press("rp_runButton");
        answer(JOptionPane.YES_OPTION);
        assertTrue(answer(JOptionPane.OK_OPTION).contains("bununu.txt file does not rename successfully."));
        // The failed rename leaves the existing file's content untouched.
        assertEquals(Arrays.asList("kept"), Files.readAllLines(taken.toPath()));
    }

    @Test
    public void autoGenerateNumbersExistingAndNewNames() throws Exception {
        list(file("a.txt"), file("b.txt"));
        press("replaceCheckBox");
        press("ag_runButton");
        // Start and digit fields are empty, so the run stops with an error.
        assertTrue(answer(JOptionPane.OK_OPTION).startsWith("(Start num)/(Num digits) error"));
        set("ag_startTextField", "x");
        set("ag_digitsTextField", "3");
        // A dialog already shows after the fields are set, before any run button is pressed.
        assertTrue(answer(JOptionPane.OK_OPTION).contains("x is not a number."));
        press("ag_runButton");
        assertTrue(answer(JOptionPane.OK_OPTION).contains("x is not a number."));
        assertEquals(Arrays.asList("a.txt", "b.txt"), onDisk(dir()));
        set("ag_startTextField", "7");
        run("ag_runButton");
        // Start 7 with 3 digits gives 007 before the first name and 008 before the next.
        assertEquals(Arrays.asList("007a.txt", "008b.txt"), onDisk(dir()));

        start();
        list(file("a.b.jpg"));
        press("replaceCheckBox");
        set("ag_startTextField", "5");
        set("ag_digitsTextField", "2");
        select("ag_whereComboBox", 1);
        run("ag_runButton");
        // Index 1 puts the number before the last dot: a.b.jpg with start 5 and 2 digits becomes
        // a.b05.jpg.
        assertEquals(Arrays.asList("007a.txt", "008b.txt", "a.b05.jpg"), onDisk(dir()));

        start();
        list(file("c.txt"), file("d.png"));
        press("replaceCheckBox");
        // The new-name option replaces each base name with "pic" and keeps each file's extension.
        press("ag_newCheckBox");
        set("ag_newTextField", "pic");
        set("ag_startTextField", "1");
        set("ag_digitsTextField", "2");
        select("ag_whereComboBox", 1);
        run("ag_runButton");
        assertEquals(Arrays.asList("007a.txt", "008b.txt", "a.b05.jpg", "pic01.txt", "pic02.png"), onDisk(dir()));
    }

    @Test
    public void exampleLabelsFollowTheFields() throws Exception {
        JLabel at = get("at_editExampleLabel");
        JLabel ag = get("ag_editExampleLabel");
        set("at_addTextField", "x_");
        // The example label updates as soon as the field text changes, with no run.
        assertEquals("x_FileName.filetype", at.getText());
        select("at_whereComboBox", 1);
        assertEquals("FileNamex_.filetype", at.getText());
        set("ag_digitsTextField", "3");
        set("ag_startTextField", "7");
        assertEquals("007FileName.filetype", ag.getText());
        select("ag_whereComboBox", 1);
        assertEquals("FileName007.filetype", ag.getText());
        press("ag_newCheckBox");
        set("ag_newTextField", "pic");
        assertEquals("pic007.filetype", ag.getText());
        // Switching back to the existing name puts FileName into the example again.
        press("ag_existingCheckBox");
        assertEquals("FileName007.filetype", ag.getText());
    }

    @Test
    public void confirmNoVanishedFileAndFailedRename() throws Exception {
        File b = file("b.txt");
        list(file("a.txt"), b, file("c.txt"));
        press("replaceCheckBox");
        set("at_addTextField", "x_");
        press("at_runButton");
        // No closes the confirmation; nothing is renamed and no "Done" dialog follows.
        assertTrue(answer(JOptionPane.NO_OPTION).contains("a.txt -> x_a.txt"));
        assertNull(showingDialog());
        assertEquals(Arrays.asList("a.txt", "b.txt", "c.txt"), onDisk(dir()));
        // b is deleted after it was listed, so the confirmation marks it with an error while a and
        // c are still renamed.
        b.delete();
        assertTrue(run("at_runButton").contains("b.txt -> Error: File not exist"));
        assertEquals(Arrays.asList("x_a.txt", "x_c.txt"), onDisk(dir()));

        start();
        File d = file("d.txt");
        list(d);
        set("at_addTextField", "x_");
        set("toTextField", new File(tmp.getRoot(), "missing").getPath());
        press("at_runButton");
        answer(JOptionPane.YES_OPTION);
        String error = answer(JOptionPane.OK_OPTION);
        // The error dialog's title "Error Message" starts the text, followed by the failure line
        // for d.
        assertTrue(error, error.startsWith("Error Message\n" + d.getPath() + " file does not rename successfully."));
        assertNull(showingDialog());
        assertEquals(Arrays.asList("d.txt", "x_a.txt", "x_c.txt"), onDisk(dir()));
    }
}

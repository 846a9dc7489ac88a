/*
 * Swing window that batch-renames a list of files in three ways: adding text before or after the
 * base name, literal find-and-replace inside the name, and numbering with zero-padded counters.
 * Files enter a shared list, vector, through a multi-select chooser or by drag and drop. After
 * every change the list is sorted by path and the table is rebuilt from it, so table row i shows
 * vector element i. Each Run button checks its inputs, fills nvector with one proposed name and
 * target path per list entry, and shows a before/after confirmation. On Yes it renames each file
 * and writes the successful results back into the list. Targets go either beside the source file
 * or into the folder chosen with Browse, depending on the replace check box, and the example
 * labels are recomputed from caret and selection events.
 */
package lorviza;

import com.apple.mrj.MRJFileUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.TransferHandler;
import javax.swing.event.CaretEvent;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * Holds the whole application: the form built by initComponents, the file list and its parallel
 * preview list, the inner helper classes, and the preview and rename logic that the Run handlers
 * call in sequence.
 */
public class ReNameJFrame extends javax.swing.JFrame {

    /** Creates new form ReName */
    public ReNameJFrame() {
        initComponents();
        // vector is the working list of files shown in the table; each entry's path is what gets
        // renamed, and every change to it is followed by a sort by path and a table rebuild.
        vector = new Vector<TableClass>();
        // nvector holds the proposed result for each vector entry at the same index; a preview
        // method refills it before every confirmation, and showConfirm and renameProcessing read
        // it.
        nvector = new Vector<TableClass>();
        // The handler accepts dropped file lists; it works on the frame's own vector and rnTable
        // fields, and its constructor keeps neither argument.
        rnTable.setTransferHandler(new FilePathReader(vector, rnTable));
        // A second handler on the scroll pane lets drops land in the empty viewport area below the
        // last row, which the table does not cover unless it fills the viewport.
        rnScrollPane.setTransferHandler(new FilePathReader(vector, rnTable));
        // Loads the window icon from a path relative to the working directory, unlike appIcon,
        // which reads the same file name from the classpath.
        img = Toolkit.getDefaultToolkit().getImage("./resources/RNIcon.png");
        // Applied here, after initComponents, whose own setIconImage call ran while img was still
        // null.
        setIconImage(img);
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        bgPanel = new JPanel();
        mainjPanel = new JPanel();
        rnTabbedPane = new JTabbedPane();
        AddTextPanel = new JPanel();
        at_runButton = new JButton();
        at_addLabel = new JLabel();
        at_addTextField = new JTextField();
        at_whereComboBox = new JComboBox();
        at_exampleLabel = new JLabel();
        at_editExampleLabel = new JLabel();
        ReplacePanel = new JPanel();
        rp_findLabel = new JLabel();
        rp_replaceLabel = new JLabel();
        rp_findTextField = new JTextField();
        rp_replaceTextField = new JTextField();
        rp_runButton = new JButton();
        AutoGeneratePanel = new JPanel();
        ag_addLabel = new JLabel();
        ag_existingCheckBox = new JCheckBox();
        ag_newCheckBox = new JCheckBox();
        ag_newTextField = new JTextField();
        ag_startLabel = new JLabel();
        ag_startTextField = new JTextField();
        ag_digitsLabel = new JLabel();
        ag_digitsTextField = new JTextField();
        ag_exampleLabel = new JLabel();
        ag_editExampleLabel = new JLabel();
        ag_runButton = new JButton();
        ag_whereComboBox = new JComboBox();
        toLabel = new JLabel();
        toTextField = new JTextField();
        browseButton = new JButton();
        replaceCheckBox = new JCheckBox();
        rnScrollPane = new JScrollPane();
        rnTable = new JTable();
        addButton = new JButton();
        removeButton = new JButton();
        aboutSeparator = new JSeparator();
        appIcon = new JLabel();
        appName = new JLabel();
        appVersion = new JLabel();
        copyright = new JLabel();
        homepage = new JLabel();
        softpedia = new JLabel();
        macSoftpedia = new JLabel();

        // Closing the window ends the program, since this frame is the only window main creates.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        // img has not been assigned yet at this point, so the constructor applies the icon again
        // afterwards.
        setIconImage(img);
        bgPanel.setAutoscrolls(true);
        bgPanel.setMaximumSize(null);
        // The panels get fixed minimum and preferred sizes, and pack at the end sizes the frame
        // from these preferred sizes.
        bgPanel.setMinimumSize(new java.awt.Dimension(467, 680));
        bgPanel.setPreferredSize(new java.awt.Dimension(467, 680));
        mainjPanel.setAutoscrolls(true);
        mainjPanel.setMaximumSize(null);
        mainjPanel.setMinimumSize(new java.awt.Dimension(467, 680));
        mainjPanel.setOpaque(false);
        mainjPanel.setPreferredSize(new java.awt.Dimension(467, 680));
        at_runButton.setText("Run");
        at_runButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                at_runButtonActionPerformed(evt);
            }
        });

        at_addLabel.setText("Add:");
        // Every caret move, including each typed character, refreshes the Add Text example so the
        // label always reflects the current field text.
        at_addTextField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(CaretEvent evt) {
                at_addTextFieldCaretUpdate(evt);
            }
        });

        // Index 0 of this drop-down means before the name and index 1 means after; the preview and
        // Run handlers test that index, not the item text.
        at_whereComboBox.setMaximumRowCount(2);
        at_whereComboBox.setModel(new DefaultComboBoxModel(new String[] { "Before", "After" }));
        at_whereComboBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                at_whereComboBoxActionPerformed(evt);
            }
        });

        at_exampleLabel.setText("Example:");
        at_editExampleLabel.setText("FileName.filetype");
        // GroupLayout here comes from the org.jdesktop.layout library; plain numbers are fixed
        // gaps or default sizes in pixels, and Short.MAX_VALUE lets a component grow with the
        // window.
        GroupLayout AddTextPanelLayout = new GroupLayout(AddTextPanel);
        AddTextPanel.setLayout(AddTextPanelLayout);
        AddTextPanelLayout.setHorizontalGroup(
            AddTextPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(AddTextPanelLayout.createSequentialGroup()
                .add(AddTextPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(AddTextPanelLayout.createSequentialGroup()
                        .add(48, 48, 48)
                        .add(at_addLabel)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(at_addTextField, GroupLayout.DEFAULT_SIZE, 265, Short.MAX_VALUE)
                        .add(34, 34, 34))
                    .add(GroupLayout.TRAILING, AddTextPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(at_exampleLabel)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(at_editExampleLabel, GroupLayout.DEFAULT_SIZE, 217, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(at_runButton)))
                .addContainerGap())
            .add(GroupLayout.TRAILING, AddTextPanelLayout.createSequentialGroup()
                .addContainerGap(246, Short.MAX_VALUE)
                .add(at_whereComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(78, 78, 78))
        );
        // Vertical order of the Add Text tab: the text row, the position drop-down, then the
        // example label and Run button on one baseline.
        AddTextPanelLayout.setVerticalGroup(
            AddTextPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(AddTextPanelLayout.createSequentialGroup()
                .add(55, 55, 55)
                .add(AddTextPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(at_addLabel)
                    .add(at_addTextField))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(at_whereComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(43, 43, 43)
                .add(AddTextPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(at_runButton)
                    .add(at_exampleLabel)
                    .add(at_editExampleLabel))
                .addContainerGap())
        );
        rnTabbedPane.addTab("Add Text", AddTextPanel);
        rp_findLabel.setText("Find:");
        rp_replaceLabel.setText("Replace:");
        rp_runButton.setText("Run");
        rp_runButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rp_runButtonActionPerformed(evt);
            }
        });

        // Replace tab layout: Find and Replace fields stacked, with the Run button aligned to the
        // trailing edge below them.
        GroupLayout ReplacePanelLayout = new GroupLayout(ReplacePanel);
        ReplacePanel.setLayout(ReplacePanelLayout);
        ReplacePanelLayout.setHorizontalGroup(
            ReplacePanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(ReplacePanelLayout.createSequentialGroup()
                .add(ReplacePanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(ReplacePanelLayout.createSequentialGroup()
                        .add(41, 41, 41)
                        .add(rp_findLabel)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(rp_findTextField, GroupLayout.DEFAULT_SIZE, 263, Short.MAX_VALUE))
                    .add(ReplacePanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(rp_replaceLabel)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(rp_replaceTextField, GroupLayout.DEFAULT_SIZE, 263, Short.MAX_VALUE)))
                .add(58, 58, 58))
            .add(GroupLayout.TRAILING, ReplacePanelLayout.createSequentialGroup()
                .addContainerGap(311, Short.MAX_VALUE)
                .add(rp_runButton)
                .addContainerGap())
        );
        ReplacePanelLayout.setVerticalGroup(
            ReplacePanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(ReplacePanelLayout.createSequentialGroup()
                .add(20, 20, 20)
                .add(ReplacePanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(rp_findLabel)
                    .add(rp_findTextField))
                .add(40, 40, 40)
                .add(ReplacePanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(rp_replaceLabel)
                    .add(rp_replaceTextField))
                .add(55, 55, 55)
                .add(rp_runButton)
                .addContainerGap())
        );
        rnTabbedPane.addTab("Replace Text", ReplacePanel);
        ag_addLabel.setText("Add num to:");
        // Existing-name mode is the default, which matches the grey, read-only new-name field set
        // up a few lines below.
        ag_existingCheckBox.setSelected(true);
        ag_existingCheckBox.setText("existing file name");
        ag_existingCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ag_existingCheckBoxActionPerformed(evt);
            }
        });

        ag_newCheckBox.setText("new file name");
        ag_newCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ag_newCheckBoxActionPerformed(evt);
            }
        });

        // The grey background and read-only state mark the new-name field as inactive; the two
        // mode check boxes switch it between this state and a white, editable one.
        ag_newTextField.setBackground(new Color(200, 200, 200));
        ag_newTextField.setEditable(false);
        ag_newTextField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(CaretEvent evt) {
                ag_newTextFieldCaretUpdate(evt);
            }
        });

        ag_startLabel.setText("Start num:");
        ag_startTextField.setHorizontalAlignment(SwingConstants.RIGHT);
        ag_startTextField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(CaretEvent evt) {
                ag_startTextFieldCaretUpdate(evt);
            }
        });

        ag_digitsLabel.setText("Num digits:");
        ag_digitsTextField.setHorizontalAlignment(SwingConstants.RIGHT);
        ag_digitsTextField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(CaretEvent evt) {
                ag_digitsTextFieldCaretUpdate(evt);
            }
        });

        ag_exampleLabel.setText("Example:");
        ag_editExampleLabel.setText("FileName.filetype");
        ag_runButton.setText("Run");
        ag_runButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ag_runButtonActionPerformed(evt);
            }
        });

        // Same index convention as the Add Text drop-down: 0 is before and 1 is after.
        ag_whereComboBox.setMaximumRowCount(3);
        ag_whereComboBox.setModel(new DefaultComboBoxModel(new String[] { "Before", "After" }));
        ag_whereComboBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ag_whereComboBoxActionPerformed(evt);
            }
        });

        // Auto Generate layout: mode check boxes with the new-name field and position drop-down
        // beside them, then Start num and Num digits rows, then the example label and Run button.
        GroupLayout AutoGeneratePanelLayout = new GroupLayout(AutoGeneratePanel);
        AutoGeneratePanel.setLayout(AutoGeneratePanelLayout);
        AutoGeneratePanelLayout.setHorizontalGroup(
            AutoGeneratePanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(AutoGeneratePanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(AutoGeneratePanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(AutoGeneratePanelLayout.createSequentialGroup()
                        .add(ag_addLabel)
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(AutoGeneratePanelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(ag_existingCheckBox)
                            .add(AutoGeneratePanelLayout.createSequentialGroup()
                                .add(ag_newCheckBox)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(AutoGeneratePanelLayout.createParallelGroup(GroupLayout.LEADING)
                                    .add(ag_whereComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .add(ag_newTextField, GroupLayout.DEFAULT_SIZE, 155, Short.MAX_VALUE))))
                        .addContainerGap())
                    .add(AutoGeneratePanelLayout.createSequentialGroup()
                        .add(AutoGeneratePanelLayout.createParallelGroup(GroupLayout.TRAILING)
                            .add(AutoGeneratePanelLayout.createSequentialGroup()
                                .add(9, 9, 9)
                                .add(ag_startLabel)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(ag_startTextField, GroupLayout.DEFAULT_SIZE, 81, Short.MAX_VALUE))
                            .add(AutoGeneratePanelLayout.createSequentialGroup()
                                .add(ag_digitsLabel)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(ag_digitsTextField, GroupLayout.DEFAULT_SIZE, 81, Short.MAX_VALUE)))
                        .add(218, 218, 218))
                    .add(AutoGeneratePanelLayout.createSequentialGroup()
                        .add(ag_exampleLabel)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(ag_editExampleLabel)
                        .addPreferredGap(LayoutStyle.RELATED, 117, Short.MAX_VALUE)
                        .add(ag_runButton)
                        .addContainerGap())))
        );
        AutoGeneratePanelLayout.setVerticalGroup(
            AutoGeneratePanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(AutoGeneratePanelLayout.createSequentialGroup()
                .add(AutoGeneratePanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(AutoGeneratePanelLayout.createSequentialGroup()
                        .add(6, 6, 6)
                        .add(ag_existingCheckBox)
                        .add(4, 4, 4)
                        .add(AutoGeneratePanelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(AutoGeneratePanelLayout.createSequentialGroup()
                                .add(1, 1, 1)
                                .add(ag_newTextField, GroupLayout.DEFAULT_SIZE, 25, Short.MAX_VALUE))
                            .add(ag_newCheckBox)))
                    .add(AutoGeneratePanelLayout.createSequentialGroup()
                        .add(23, 23, 23)
                        .add(ag_addLabel)))
                .add(16, 16, 16)
                .add(AutoGeneratePanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(ag_startLabel)
                    .add(ag_startTextField)
                    .add(ag_whereComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(14, 14, 14)
                .add(AutoGeneratePanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(ag_digitsTextField)
                    .add(ag_digitsLabel))
                .add(22, 22, 22)
                .add(AutoGeneratePanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(ag_runButton)
                    .add(ag_exampleLabel)
                    .add(ag_editExampleLabel))
                .addContainerGap())
        );
        rnTabbedPane.addTab("Auto Generate", AutoGeneratePanel);
        toLabel.setText("To:");
        // The destination field starts disabled, so its text arrives through setText calls such as
        // the one in the Browse handler.
        toTextField.setEnabled(false);
        browseButton.setText("Browse");
        browseButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                browseButtonActionPerformed(evt);
            }
        });

        replaceCheckBox.setText("Replace exist File");
        replaceCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                replaceCheckBoxActionPerformed(evt);
            }
        });

        // Two String columns, Name and Path, with editing turned off; the table only mirrors
        // vector and is refilled by clearTable and addVectorTable after each change.
        rnTable.setModel(new DefaultTableModel(new Object [][] { }, new String [] { "Name", "Path" }) {
            Class[] types = new Class [] { String.class, String.class };
            boolean[] canEdit = new boolean [] { false, false };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        rnTable.setDragEnabled(true);
        rnScrollPane.setViewportView(rnTable);
        // Preferred width for the Name column; the remaining width goes to the Path column.
        rnTable.getColumnModel().getColumn(0).setPreferredWidth(10);
        addButton.setText("+");
        addButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                addButtonActionPerformed(evt);
            }
        });

        removeButton.setText("-");
        removeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                removeButtonActionPerformed(evt);
            }
        });

        // The icon image is looked up on the classpath under /lorviza/resources, so it must be
        // packaged with the classes.
        appIcon.setIcon(new ImageIcon(getClass().getResource("/lorviza/resources/RNIcon.png")));
        appIcon.setOpaque(true);
        appIcon.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                appIconMouseClicked(evt);
            }
        });

        // AWT maps a font family that is not installed to a default family, so the about labels
        // still render on systems without this font.
        appName.setFont(new Font("Apple Casual", Font.PLAIN, 18));
        appName.setText("ReName File Application");
        appVersion.setFont(new Font("Apple Casual", Font.PLAIN, 13));
        appVersion.setText("Version 2.0 (31/05/2009)");
        copyright.setFont(new Font("Apple Casual", Font.PLAIN, 12));
        copyright.setText("Copyright (C) 2009 A.B. Sample");
        homepage.setFont(new Font("Apple Casual", Font.PLAIN, 10));
        homepage.setText("https://project-home.example/");
        // Clicking the home page label opens its address through displayURL.
        homepage.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                homepageMouseClicked(evt);
            }
        });

        // Award badge image label; clicking it opens a page through displayURL.
        softpedia.setIcon(new ImageIcon(getClass().getResource("/lorviza/resources/softpedia_free_award_f.png")));
        softpedia.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                softpediaMouseClicked(evt);
            }
        });

        macSoftpedia.setFont(new Font("Apple Casual", Font.PLAIN, 10));
        macSoftpedia.setText("http://mac.softpedia.com/get/Utilities/Rename-File-Application.shtml");
        macSoftpedia.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                macSoftpediaMouseClicked(evt);
            }
        });

        // The main panel stacks, top to bottom: the mode tabs, the destination row, the replace
        // check box, the file table, the + and - buttons, a separator and the about block.
        GroupLayout mainjPanelLayout = new GroupLayout(mainjPanel);
        mainjPanel.setLayout(mainjPanelLayout);
        mainjPanelLayout.setHorizontalGroup(
            mainjPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, aboutSeparator, GroupLayout.DEFAULT_SIZE, 529, Short.MAX_VALUE)
            .add(mainjPanelLayout.createSequentialGroup()
                .add(24, 24, 24)
                .add(mainjPanelLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(mainjPanelLayout.createSequentialGroup()
                        .add(appIcon)
                        .add(21, 21, 21))
                    .add(mainjPanelLayout.createSequentialGroup()
                        .add(softpedia)
                        .add(18, 18, 18)))
                .add(mainjPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(homepage)
                    .add(appVersion)
                    .add(appName)
                    .add(macSoftpedia)
                    .add(copyright))
                .add(78, 78, 78))
            .add(mainjPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(mainjPanelLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(GroupLayout.LEADING, rnScrollPane, 0, 424, Short.MAX_VALUE)
                    .add(GroupLayout.LEADING, mainjPanelLayout.createSequentialGroup()
                        .add(21, 21, 21)
                        .add(replaceCheckBox))
                    .add(GroupLayout.LEADING, mainjPanelLayout.createSequentialGroup()
                        .add(toLabel)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(toTextField, GroupLayout.DEFAULT_SIZE, 287, Short.MAX_VALUE)
                        .add(18, 18, 18)
                        .add(browseButton)
                        .add(14, 14, 14))
                    .add(GroupLayout.LEADING, mainjPanelLayout.createSequentialGroup()
                        .add(addButton, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(removeButton, GroupLayout.PREFERRED_SIZE, 37, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.LEADING, rnTabbedPane))
                .add(85, 85, 85))
        );
        // Links the + and - buttons so they share one width; the matching call after the vertical
        // group links their heights.
        mainjPanelLayout.linkSize(new Component[] {addButton, removeButton}, GroupLayout.HORIZONTAL);
        mainjPanelLayout.setVerticalGroup(
            mainjPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(mainjPanelLayout.createSequentialGroup()
                .add(10, 10, 10)
                .add(rnTabbedPane, GroupLayout.DEFAULT_SIZE, 251, Short.MAX_VALUE)
                .add(18, 18, 18)
                .add(mainjPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(mainjPanelLayout.createSequentialGroup()
                        .add(7, 7, 7)
                        .add(toTextField))
                    .add(mainjPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                        .add(toLabel)
                        .add(browseButton)))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(replaceCheckBox)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(rnScrollPane, GroupLayout.DEFAULT_SIZE, 158, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(mainjPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(addButton)
                    .add(removeButton))
                .add(18, 18, 18)
                .add(aboutSeparator)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(mainjPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(GroupLayout.TRAILING, appVersion)
                    .add(appIcon, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(mainjPanelLayout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.RELATED, 5, GroupLayout.PREFERRED_SIZE)
                        .add(appName)))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(mainjPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(mainjPanelLayout.createSequentialGroup()
                        .add(homepage, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(macSoftpedia)
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(copyright))
                    .add(softpedia)))
        );
        mainjPanelLayout.linkSize(new Component[] {addButton, removeButton}, GroupLayout.VERTICAL);
        GroupLayout bgPanelLayout = new GroupLayout(bgPanel);
        bgPanel.setLayout(bgPanelLayout);
        bgPanelLayout.setHorizontalGroup(
            bgPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(mainjPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        bgPanelLayout.setVerticalGroup(
            bgPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(mainjPanel, GroupLayout.DEFAULT_SIZE, 700, Short.MAX_VALUE)
        );
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(bgPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(bgPanel, GroupLayout.DEFAULT_SIZE, 700, Short.MAX_VALUE)
        );
        // Sizes the frame to the layouts' preferred sizes once all groups are set.
        pack();
    }//GEN-END:initComponents

    /**
     * Only an approved folder choice changes the destination; cancelling leaves the previous text
     * in place.
     */
    private void browseButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_browseButtonActionPerformed
        BrowseChooser chooser = new BrowseChooser();
        File file = chooser.getFolder();
        if (file != null) {
            toTextField.setText(file.getPath());
        }

    }//GEN-LAST:event_browseButtonActionPerformed

    /**
     * With Replace checked, renamed files stay in their own folders, and the destination field is
     * greyed and made read-only; unchecking it restores a white, editable field.
     */
    private void replaceCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_replaceCheckBoxActionPerformed
        if (replaceCheckBox.isSelected()) {
            toTextField.setEditable(false);
            toTextField.setBackground(new Color(200, 200, 200));
        } else {
            toTextField.setEditable(true);
            toTextField.setBackground(Color.WHITE);
        }
    }//GEN-LAST:event_replaceCheckBoxActionPerformed

    private void addButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_addButtonActionPerformed
        // equal marks a chosen file that is already in the list; it is reset after each file so
        // one duplicate does not block the files after it.
        boolean equal = false;
        MultiFileChooser chooser = new MultiFileChooser();
        // null means the dialog was not approved, in which case the list and table stay unchanged.
        File[] files = chooser.getFiles();
        if (files != null) {
            int totalFileNum = files.length;
            for (int i = 0; i < totalFileNum; i++) {
                for (int p = 0; p < vector.size(); p++) {
                    // A file counts as a duplicate when both its name and full path match an
                    // entry; since the name is the last part of the path, the path match decides.
                    if (vector.get(p).getFileName().equals(files[i].getName()) && vector.get(p).getFilePath().equals(files[i].getPath())) {
                        equal = true;
                        break;
                    }
                }
                if (equal) {
                    equal = false;
                } else {
                    TableClass tc = new TableClass(files[i].getName(), files[i].getPath());
                    vector.add(tc);
                }
            }
            // Sorting by path and rebuilding the table keeps row i equal to vector element i,
            // which the remove button and renameProcessing rely on.
            Collections.sort(vector, new vectorComparator());
            DefaultTableModel d = (DefaultTableModel) rnTable.getModel();
            d = clearTable(d);
            d = addVectorTable(d, vector);
            // d is the same model object that was just cleared and refilled, so this call
            // re-installs it rather than swapping in a new one.
            rnTable.setModel(d);
        }
    }//GEN-LAST:event_addButtonActionPerformed

    private void removeButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_removeButtonActionPerformed
        // Selected row numbers are used directly as vector indices, which holds because the table
        // is filled in vector order and no row sorter is set on it here.
        if (rnTable.getSelectedRows().length > 0) {
            int rownums = rnTable.getSelectedRows().length;
            int[] selected = rnTable.getSelectedRows();
            // getSelectedRows returns indices in ascending order, so walking it backwards removes
            // the highest index first and keeps the lower ones valid; with rows 1 and 3 selected,
            // element 3 goes, then element 1.
            for (int i = rownums - 1; i >= 0; i--) {
                vector.removeElementAt(selected[i]);
            }
            Collections.sort(vector, new vectorComparator());
            DefaultTableModel d = (DefaultTableModel) rnTable.getModel();
            d = clearTable(d);
            d = addVectorTable(d, vector);
            rnTable.setModel(d);
        }
    }//GEN-LAST:event_removeButtonActionPerformed

    private void rp_runButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rp_runButtonActionPerformed
        String find = rp_findTextField.getText();
        String replace = rp_replaceTextField.getText();
        Vector<String> error = new Vector<String>();
        // An empty search string is rejected before any work; the replacement may be empty, which
        // deletes each match from the name.
        if (find.equals("")) {
            JOptionPane.showMessageDialog(null, "Enter the text you whould like to find", "(Find) input error", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Without Replace, a destination folder is required, because every target path is built
        // from its text.
        if (!replaceCheckBox.isSelected() && toTextField.getText().equals("")) {
            JOptionPane.showMessageDialog(null, "Enter the location or select the Replace exist file", "(To/Replace) input error", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Builds one proposed name per list entry into nvector, which the confirmation dialog then
        // displays.
        rp_addVectorProcessing(replaceCheckBox.isSelected(), find, replace);
        // Nothing on disk changes unless the user answers Yes in the confirmation.
        if (showConfirm()) {
            // Failures are collected into error, so one failed file does not stop the rest and all
            // messages appear together.
            renameProcessing(error);
            if (error.size() > 0) {
                showError(error);
            } else {
                JOptionPane.showMessageDialog(null, "Done", "ReName", JOptionPane.INFORMATION_MESSAGE);
            }
        }
}//GEN-LAST:event_rp_runButtonActionPerformed

    /**
     * Index 0 (Before) puts the typed text in front of the sample name: typing "new_" shows
     * "new_FileName.filetype", while After shows "FileNamenew_.filetype".
     */
    private void at_addTextFieldCaretUpdate(CaretEvent evt) {//GEN-FIRST:event_at_addTextFieldCaretUpdate
        if (at_whereComboBox.getSelectedIndex() == 0) {
            at_editExampleLabel.setText(at_addTextField.getText() + "FileName.filetype");
        } else {
            at_editExampleLabel.setText("FileName" + at_addTextField.getText() + ".filetype");
        }
    }//GEN-LAST:event_at_addTextFieldCaretUpdate

    /**
     * Same preview as the caret handler, rerun when the position choice changes, so the example
     * follows either input.
     */
    private void at_whereComboBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_at_whereComboBoxActionPerformed
        if (at_whereComboBox.getSelectedIndex() == 0) {
            at_editExampleLabel.setText(at_addTextField.getText() + "FileName.filetype");
        } else {
            at_editExampleLabel.setText("FileName" + at_addTextField.getText() + ".filetype");
        }
    }//GEN-LAST:event_at_whereComboBoxActionPerformed

    private void at_runButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_at_runButtonActionPerformed
        String add = at_addTextField.getText();
        // This string must match the "before" test in at_addvectorProcessing; any other value
        // takes the after branch there.
        String location = "before";
        if (at_whereComboBox.getSelectedIndex() == 1) {
            location = "after";
        }
        Vector<String> error = new Vector<String>();
        // Empty text is rejected, so a run always changes every existing file's name.
        if (add.equals("")) {
            JOptionPane.showMessageDialog(null, "Enter the text you whould like to add", "(Add) input error", JOptionPane.ERROR_MESSAGE);
            return;
        }
        if (!replaceCheckBox.isSelected() && toTextField.getText().equals("")) {
            JOptionPane.showMessageDialog(null, "Enter the location or select the Replace exist file", "(To/Replace) input error", JOptionPane.ERROR_MESSAGE);
            return;
        }
        at_addvectorProcessing(replaceCheckBox.isSelected(), location, add);
        if (showConfirm()) {
            renameProcessing(error);
            if (error.size() > 0) {
                showError(error);
            } else {
                JOptionPane.showMessageDialog(null, "Done", "ReName", JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }//GEN-LAST:event_at_runButtonActionPerformed

    /**
     * Works with the new-name box as a pair where exactly one is selected: a click selects the
     * clicked box, clears the other and sets the new-name field's state.
     */
    private void ag_existingCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_ag_existingCheckBoxActionPerformed
        ag_newCheckBox.setSelected(false);
        // Re-selecting this box means a click on an already-selected box cannot leave both boxes
        // cleared.
        ag_existingCheckBox.setSelected(true);
        ag_newTextField.setEditable(false);
        ag_newTextField.setBackground(new Color(200, 200, 200));
        // The example is redrawn only when both number fields are filled and parse as integers;
        // otherwise the label keeps its previous text.
        if (!ag_startTextField.getText().equals("") && !ag_digitsTextField.getText().equals("")) {
            try {
                // The parse only validates: text with stray characters or outside int range throws
                // and is reported, and the method stops there.
                Integer.valueOf(ag_startTextField.getText());
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(null, ag_startTextField.getText() + " is not a number.", "(Start num/Digit) input error", JOptionPane.ERROR_MESSAGE);
                return;
            }
            try {
                Integer.valueOf(ag_digitsTextField.getText());
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(null, ag_digitsTextField.getText() + " is not a number.", "(Start num/Digit) input error", JOptionPane.ERROR_MESSAGE);
                return;
            }
            String start = ag_startTextField.getText();
            int digit = Integer.valueOf(ag_digitsTextField.getText());
            String gen = "";
            // Left-pads with zeros to digit characters: start "7" with digit 3 gives "007"; when
            // start is already that long or longer, or digit is zero or negative, no zeros are
            // added.
            for (int i = 0; i < digit - start.length(); i++) {
                gen = gen + "0";
            }
            gen = gen + start;
            if (ag_whereComboBox.getSelectedIndex() == 0) {
                // Existing-name mode shows the number before or after the sample base name, by the
                // drop-down index.
                ag_editExampleLabel.setText(gen + "FileName.filetype");
            } else {
                ag_editExampleLabel.setText("FileName" + gen + ".filetype");
            }
        }
    }//GEN-LAST:event_ag_existingCheckBoxActionPerformed

    private void ag_newCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_ag_newCheckBoxActionPerformed
        ag_existingCheckBox.setSelected(false);
        ag_newCheckBox.setSelected(true);
        ag_newTextField.setEditable(true);
        ag_newTextField.setBackground(Color.WHITE);
        if (!ag_startTextField.getText().equals("") && !ag_digitsTextField.getText().equals("")) {
            try {
                Integer.valueOf(ag_startTextField.getText());
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(null, ag_startTextField.getText() + " is not a number.", "(Start num/Digit) input error", JOptionPane.ERROR_MESSAGE);
                return;
            }
            try {
                Integer.valueOf(ag_digitsTextField.getText());
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(null, ag_digitsTextField.getText() + " is not a number.", "(Start num/Digit) input error", JOptionPane.ERROR_MESSAGE);
                return;
            }
            String start = ag_startTextField.getText();
            int digit = Integer.valueOf(ag_digitsTextField.getText());
            String gen = "";
            for (int i = 0; i < digit - start.length(); i++) {
                gen = gen + "0";
            }
            gen = gen + start;
            if (ag_whereComboBox.getSelectedIndex() == 0) {
                // New-name mode previews the typed new name in place of the base name: number "01"
                // and name "pic" give "01pic.filetype".
                ag_editExampleLabel.setText(gen + ag_newTextField.getText() + ".filetype");
            } else {
                ag_editExampleLabel.setText(ag_newTextField.getText() + gen + ".filetype");
            }
        }
    }//GEN-LAST:event_ag_newCheckBoxActionPerformed

    /**
     * Updates only in new-name mode, because the existing-name example does not contain this
     * field's text.
     */
    private void ag_newTextFieldCaretUpdate(CaretEvent evt) {//GEN-FIRST:event_ag_newTextFieldCaretUpdate
        if (!ag_startTextField.getText().equals("") && !ag_digitsTextField.getText().equals("") && ag_newCheckBox.isSelected()) {
            try {
                Integer.valueOf(ag_startTextField.getText());
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(null, ag_startTextField.getText() + " is not a number.", "(Start num/Digit) input error", JOptionPane.ERROR_MESSAGE);
                return;
            }
            try {
                Integer.valueOf(ag_digitsTextField.getText());
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(null, ag_digitsTextField.getText() + " is not a number.", "(Start num/Digit) input error", JOptionPane.ERROR_MESSAGE);
                return;
            }
            String start = ag_startTextField.getText();
            int digit = Integer.valueOf(ag_digitsTextField.getText());
            String gen = "";
            for (int i = 0; i < digit - start.length(); i++) {
                gen = gen + "0";
            }
            gen = gen + start;
            if (ag_whereComboBox.getSelectedIndex() == 0) {
                ag_editExampleLabel.setText(gen + ag_newTextField.getText() + ".filetype");
            } else {
                ag_editExampleLabel.setText(ag_newTextField.getText() + gen + ".filetype");
            }
        }
    }//GEN-LAST:event_ag_newTextFieldCaretUpdate

    /**
     * Each caret move in Start num recomputes the example for whichever name mode is selected;
     * while the text is not an integer, every caret move shows the error dialog again.
     */
    private void ag_startTextFieldCaretUpdate(CaretEvent evt) {//GEN-FIRST:event_ag_startTextFieldCaretUpdate
        if (!ag_startTextField.getText().equals("") && !ag_digitsTextField.getText().equals("")) {
            try {
                Integer.valueOf(ag_startTextField.getText());
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(null, ag_startTextField.getText() + " is not a number.", "(Start num/Digit) input error", JOptionPane.ERROR_MESSAGE);
                return;
            }
            try {
                Integer.valueOf(ag_digitsTextField.getText());
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(null, ag_digitsTextField.getText() + " is not a number.", "(Start num/Digit) input error", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // The preview pads the typed text, while the run pads the parsed number, so "007" with
            // 2 digits previews as "007" but the run produces "07".
            String start = ag_startTextField.getText();
            int digit = Integer.valueOf(ag_digitsTextField.getText());
            String gen = "";
            for (int i = 0; i < digit - start.length(); i++) {
                gen = gen + "0";
            }
            gen = gen + start;
            if (ag_existingCheckBox.isSelected()) {
                if (ag_whereComboBox.getSelectedIndex() == 0) {
                    ag_editExampleLabel.setText(gen + "FileName.filetype");
                } else {
                    ag_editExampleLabel.setText("FileName" + gen + ".filetype");
                }
            } else {
                if (ag_whereComboBox.getSelectedIndex() == 0) {
                    ag_editExampleLabel.setText(gen + ag_newTextField.getText() + ".filetype");
                } else {
                    ag_editExampleLabel.setText(ag_newTextField.getText() + gen + ".filetype");
                }
            }
        }
    }//GEN-LAST:event_ag_startTextFieldCaretUpdate

    /**
     * Same recomputation as for Start num, triggered by edits to the width field.
     */
    private void ag_digitsTextFieldCaretUpdate(CaretEvent evt) {//GEN-FIRST:event_ag_digitsTextFieldCaretUpdate
        if (!ag_startTextField.getText().equals("") && !ag_digitsTextField.getText().equals("")) {
            try {
                Integer.valueOf(ag_startTextField.getText());
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(null, ag_startTextField.getText() + " is not a number.", "(Start num/Digit) input error", JOptionPane.ERROR_MESSAGE);
                return;
            }
            try {
                Integer.valueOf(ag_digitsTextField.getText());
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(null, ag_digitsTextField.getText() + " is not a number.", "(Start num/Digit) input error", JOptionPane.ERROR_MESSAGE);
                return;
            }
            String start = ag_startTextField.getText();
            int digit = Integer.valueOf(ag_digitsTextField.getText());
            String gen = "";
            for (int i = 0; i < digit - start.length(); i++) {
                gen = gen + "0";
            }
            gen = gen + start;
            if (ag_existingCheckBox.isSelected()) {
                if (ag_whereComboBox.getSelectedIndex() == 0) {
                    ag_editExampleLabel.setText(gen + "FileName.filetype");
                } else {
                    ag_editExampleLabel.setText("FileName" + gen + ".filetype");
                }
            } else {
                if (ag_whereComboBox.getSelectedIndex() == 0) {
                    ag_editExampleLabel.setText(gen + ag_newTextField.getText() + ".filetype");
                } else {
                    ag_editExampleLabel.setText(ag_newTextField.getText() + gen + ".filetype");
                }
            }
        }
    }//GEN-LAST:event_ag_digitsTextFieldCaretUpdate

    /**
     * Same recomputation, triggered when the before/after choice changes.
     */
    private void ag_whereComboBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_ag_whereComboBoxActionPerformed
        if (!ag_startTextField.getText().equals("") && !ag_digitsTextField.getText().equals("")) {
            try {
                Integer.valueOf(ag_startTextField.getText());
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(null, ag_startTextField.getText() + " is not a number.", "(Start num/Digit) input error", JOptionPane.ERROR_MESSAGE);
                return;
            }
            try {
                Integer.valueOf(ag_digitsTextField.getText());
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(null, ag_digitsTextField.getText() + " is not a number.", "(Start num/Digit) input error", JOptionPane.ERROR_MESSAGE);
                return;
            }
            String start = ag_startTextField.getText();
            int digit = Integer.valueOf(ag_digitsTextField.getText());
            String gen = "";
            for (int i = 0; i < digit - start.length(); i++) {
                gen = gen + "0";
            }
            gen = gen + start;
            if (ag_existingCheckBox.isSelected()) {
                if (ag_whereComboBox.getSelectedIndex() == 0) {
                    ag_editExampleLabel.setText(gen + "FileName.filetype");
                } else {
                    ag_editExampleLabel.setText("FileName" + gen + ".filetype");
                }
            } else {
                if (ag_whereComboBox.getSelectedIndex() == 0) {
                    ag_editExampleLabel.setText(gen + ag_newTextField.getText() + ".filetype");
                } else {
                    ag_editExampleLabel.setText(ag_newTextField.getText() + gen + ".filetype");
                }
            }
        }
    }//GEN-LAST:event_ag_whereComboBoxActionPerformed

    private void ag_runButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_ag_runButtonActionPerformed
        // The destination is checked first, so this message appears even when the number fields
        // are also empty.
        if (!replaceCheckBox.isSelected() && toTextField.getText().equals("")) {
            JOptionPane.showMessageDialog(null, "Enter the location or select the Replace exist file", "(To/Replace) input error", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Both number fields must be filled; if either is empty, the final else reports it and
        // nothing is previewed.
        if (!ag_startTextField.getText().equals("") && !ag_digitsTextField.getText().equals("")) {
            try {
                Integer.valueOf(ag_startTextField.getText());
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(null, ag_startTextField.getText() + " is not a number.", "(Start num/Digit) input error", JOptionPane.ERROR_MESSAGE);
                return;
            }
            try {
                Integer.valueOf(ag_digitsTextField.getText());
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(null, ag_digitsTextField.getText() + " is not a number.", "(Start num/Digit) input error", JOptionPane.ERROR_MESSAGE);
                return;
            }
            String start = ag_startTextField.getText();
            int digit = Integer.valueOf(ag_digitsTextField.getText());
            Vector<String> error = new Vector<String>();
            // The start value is passed on as an int, so any leading zeros typed in Start num are
            // dropped before padding.
            int genInteger = Integer.valueOf(start);
            // Passes the choices as plain values: replace flag, existing-name flag, position index
            // (0 before, 1 after), first number and pad width.
            ag_addvectorProcessing(replaceCheckBox.isSelected(), ag_existingCheckBox.isSelected(), ag_whereComboBox.getSelectedIndex(), genInteger, digit);
            if (showConfirm()) {
                renameProcessing(error);
                if (error.size() > 0) {
                    showError(error);
                } else {
                    JOptionPane.showMessageDialog(null, "Done", "ReName", JOptionPane.INFORMATION_MESSAGE);
                }
            }
        } else {
            JOptionPane.showMessageDialog(null, "Enter the num to (Start num) and (Num digits).", "(Start num)/(Num digits) error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_ag_runButtonActionPerformed

    /**
     * The home page label and the application icon open the same address.
     */
    private void homepageMouseClicked(MouseEvent evt) {//GEN-FIRST:event_homepageMouseClicked
        String url = "https://project-home.example/";
        displayURL(url);
    }//GEN-LAST:event_homepageMouseClicked

    private void appIconMouseClicked(MouseEvent evt) {//GEN-FIRST:event_appIconMouseClicked
        String url = "https://project-home.example/";
        displayURL(url);
    }//GEN-LAST:event_appIconMouseClicked

    private void softpediaMouseClicked(MouseEvent evt) {//GEN-FIRST:event_softpediaMouseClicked
        String url = "http://mac.softpedia.com/progClean/Rename-File-Application-Clean-57324.html";
        displayURL(url);
    }//GEN-LAST:event_softpediaMouseClicked

    /**
     * The text label opens the same page address that it displays.
     */
    private void macSoftpediaMouseClicked(MouseEvent evt) {//GEN-FIRST:event_macSoftpediaMouseClicked
        String url = "http://mac.softpedia.com/get/Utilities/Rename-File-Application.shtml";
        displayURL(url);
    }//GEN-LAST:event_macSoftpediaMouseClicked
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel AddTextPanel;
    private JPanel AutoGeneratePanel;
    private JPanel ReplacePanel;
    private JSeparator aboutSeparator;
    private JButton addButton;
    private JLabel ag_addLabel;
    private JLabel ag_digitsLabel;
    private JTextField ag_digitsTextField;
    private JLabel ag_editExampleLabel;
    private JLabel ag_exampleLabel;
    private JCheckBox ag_existingCheckBox;
    private JCheckBox ag_newCheckBox;
    private JTextField ag_newTextField;
    private JButton ag_runButton;
    private JLabel ag_startLabel;
    private JTextField ag_startTextField;
    private JComboBox ag_whereComboBox;
    private JLabel appIcon;
    private JLabel appName;
    private JLabel appVersion;
    private JLabel at_addLabel;
    private JTextField at_addTextField;
    private JLabel at_editExampleLabel;
    private JLabel at_exampleLabel;
    private JButton at_runButton;
    private JComboBox at_whereComboBox;
    private JPanel bgPanel;
    private JButton browseButton;
    private JLabel copyright;
    private JLabel homepage;
    private JLabel macSoftpedia;
    private JPanel mainjPanel;
    private JButton removeButton;
    private JCheckBox replaceCheckBox;
    private JScrollPane rnScrollPane;
    private JTabbedPane rnTabbedPane;
    private JTable rnTable;
    private JLabel rp_findLabel;
    private JTextField rp_findTextField;
    private JLabel rp_replaceLabel;
    private JTextField rp_replaceTextField;
    private JButton rp_runButton;
    private JLabel softpedia;
    private JLabel toLabel;
    private JTextField toTextField;
    // End of variables declaration//GEN-END:variables
    private Vector<TableClass> vector;
    /**
     * Parallel to vector: entry i is the proposed name and target path for vector element i, or
     * the ("Error", "File not exists") placeholder.
     */
    private Vector<TableClass> nvector;
    /**
     * Window icon loaded in the constructor and applied with setIconImage.
     */
    private Image img;

    /**
     * Name-and-path pair used for list entries, for proposed results and, with fixed text, for the
     * missing-file placeholder; it has no setters, so an entry changes only by being replaced.
     */
    class TableClass {

        public TableClass(String name, String path) {
            fileName = name;
            filePath = path;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }
        private String fileName;
        private String filePath;
    }

    /**
     * Opens a folder-only open dialog that starts in the working directory; getFolder returns the
     * chosen folder, or null when the dialog is not approved.
     */
    class BrowseChooser extends javax.swing.JFileChooser {

        public BrowseChooser() {
        }

        public File getFolder() {
            // A fresh chooser is built on each call, so the last visited folder is not remembered
            // between calls.
            chooser = new JFileChooser();
            chooser.setCurrentDirectory(new java.io.File("."));
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            // With directories-only mode and the accept-all filter removed, the dialog cannot
            // return a plain file.
            chooser.setAcceptAllFileFilterUsed(false);
            if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
                return chooser.getSelectedFile();
            }
            return null;
        }
        private JFileChooser chooser;
    }

    /**
     * Same pattern for files: multiple selection on, folders excluded, and null unless the dialog
     * is approved.
     */
    class MultiFileChooser extends javax.swing.JFileChooser {

        public MultiFileChooser() {
        }

        public File[] getFiles() {
            chooser = new JFileChooser();
            chooser.setCurrentDirectory(new java.io.File("."));
            chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            chooser.setMultiSelectionEnabled(true);
            chooser.setAcceptAllFileFilterUsed(false);
            if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
                return chooser.getSelectedFiles();
            }
            return null;
        }
        private JFileChooser chooser;
    }

    /**
     * Orders entries by path with String.compareTo, which compares UTF-16 code units, so case
     * matters and "/B.txt" sorts before "/a.txt"; names are not compared, since the name is the
     * last part of the path.
     */
    class vectorComparator implements Comparator {

        public int compare(Object obj1, Object obj2) {
            TableClass o1 = (TableClass) obj1;
            TableClass o2 = (TableClass) obj2;
            // Only the sign of compareTo is passed on, normalised to -1, 0 or 1.
            if (o1.getFilePath().compareTo(o2.getFilePath()) > 0) {
                return 1;
            } else if (o1.getFilePath().compareTo(o2.getFilePath()) < 0) {
                return -1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Accepts drops of file lists onto the table or its scroll pane and adds the dropped files to
     * the frame's list.
     */
    final class FilePathReader
            extends TransferHandler {

        public FilePathReader(Vector<TableClass> vector, JTable rnTable) {
        }

        /**
         * Accepts a drop only if one of the offered flavours is the file list flavour, so dragged
         * text and other data are refused.
         */
        public boolean canImport(JComponent comp, DataFlavor[] transferFlavors) {
            DataFlavor preferredOne = DataFlavor.javaFileListFlavor;
            for (int i = 0; i < transferFlavors.length; i++) {
                if (transferFlavors[i].equals(preferredOne)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Checks the flavour again, then turns the dropped file list into an object array for
         * addDragDropVector.
         */
        public boolean importData(JComponent comp, Transferable t) {
            if (!t.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
                return false;
            }
            try {
                List files = (List) t.getTransferData(DataFlavor.javaFileListFlavor);
                Object[] paths = files.toArray();
                addDragDropVector(paths);
            } catch (UnsupportedFlavorException e) {
                // Read failures are printed to standard error, and no files are added from that
                // drop.
                e.printStackTrace();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
            return true;
        }

        /**
         * Folders and paths that are not existing files are skipped; each new file is added, and
         * the list is sorted and the table rebuilt once per added file.
         */
        private void addDragDropVector(Object[] paths) {
            boolean equal = false;
            for (int i = 0; i < paths.length; i++) {
                // Each dropped item is turned back into a File from its string form.
                File file = new File(paths[i].toString());
                if (file.isFile() && file.exists()) {
                    for (int p = 0; p < vector.size(); p++) {
                        // Same duplicate test as the + button: an entry with the same name and
                        // path blocks the add.
                        if (vector.get(p).getFileName().equals(file.getName()) && vector.get(p).getFilePath().equals(file.getPath())) {
                            equal = true;
                            break;
                        }
                    }
                    if (equal) {
                        equal = false;
                    } else {
                        TableClass tc = new TableClass(file.getName(), file.getPath());
                        vector.add(tc);
                        Collections.sort(vector, new vectorComparator());
                        DefaultTableModel d = (DefaultTableModel) rnTable.getModel();
                        d = clearTable(d);
                        d = addVectorTable(d, vector);
                        rnTable.setModel(d);
                    }
                }
            }
        }
    }

    /**
     * Picks a browser launch by the os.name prefix: Mac uses MRJFileUtils.openURL, Windows runs
     * cmd /c start with the address, and other systems run an external browser executable with the
     * address as its argument. An IOException from any launch is caught and dropped, so a failed
     * launch shows the user nothing.
     */
    private void displayURL(String url) {
        Properties prop = System.getProperties();
        String os = prop.getProperty("os.name");
        if (os.startsWith("Mac")) {
            try {
                MRJFileUtils.openURL(url);
            } catch (IOException ex) {
            }
        } else if (os.startsWith("Windows")) {
            try {
                // The address is appended to one command string, which exec splits into arguments
                // at whitespace.
                Runtime.getRuntime().exec("cmd /c start " + url);
            } catch (IOException ex) {
            }
        } else {
            try {
                // Passing an array keeps the address as a single argument whatever characters it
                // contains.
                String[] commandLine = {"netscape", url};
                Runtime.getRuntime().exec(commandLine);
            } catch (IOException ex) {
            }
        }
    }

    /**
     * Appends one Name/Path row per entry of v without clearing first, so callers run clearTable
     * beforehand; it returns the same model it was given.
     */
    private DefaultTableModel addVectorTable(DefaultTableModel d, Vector<TableClass> v) {
        int num = v.size();
        for (int i = 0; i < num; i++) {
            String name = v.elementAt(i).getFileName();
            String path = v.elementAt(i).getFilePath();
            d.addRow(new String[]{name, path});
        }
        return d;
    }

    /**
     * Fills nvector with one entry per vector element, in order. A missing source gets the
     * placeholder pair; otherwise every literal occurrence of find in the file name becomes
     * replace, extension included, so find "-" and replace "_" turn "a-b-c.txt" into "a_b_c.txt".
     * selected keeps the target in the file's own folder; otherwise the target is the destination
     * text, "/" and the new name.
     */
    private void rp_addVectorProcessing(Boolean selected, String find, String replace) {
        // Emptying nvector first keeps its indices aligned with vector.
        clearnewVector();
        if (selected) {
            for (int i = 0; i < vector.size(); i++) {
                String newName = "";
                String newNamePath = "";
                String oldName = "";
                String oldNamePath = vector.elementAt(i).getFilePath();
                // The name is taken from the File built from the stored path, so the entry's
                // separate name field is not read here.
                File oldFile = new File(oldNamePath);
                // A file removed since it was listed still gets an entry, so nvector keeps exactly
                // one element per vector element.
                if (!oldFile.exists()) {
                    nvector.add(new TableClass("Error", "File not exists"));
                } else {
                    oldName = oldFile.getName();
                    // String.replace is literal, not a regular expression, and replaces every
                    // occurrence; if find does not occur, the proposed name equals the old one.
                    newName = oldName.replace(find, replace);
                    // The target sits beside the source: its parent folder joined with the new
                    // name.
                    newNamePath = new File(oldFile.getParentFile(), newName).getPath();
                    nvector.add(new TableClass(newName, newNamePath));
                }
            }
        } else {
            for (int i = 0; i < vector.size(); i++) {
                String newName = "";
                String newNamePath = "";
                String oldName = "";
                String oldNamePath = vector.elementAt(i).getFilePath();
                File oldFile = new File(oldNamePath);
                if (!oldFile.exists()) {
                    nvector.add(new TableClass("Error", "File not exists"));
                } else {
                    oldName = oldFile.getName();
                    newName = oldName.replace(find, replace);
                    // The folder text comes from the To field, which the Run handlers require to
                    // be non-empty whenever Replace is unchecked.
                    newNamePath = toTextField.getText() + "/" + newName;
                    nvector.add(new TableClass(newName, newNamePath));
                }
            }
        }
    }

    /**
     * Same one-entry-per-file contract as the replace preview; "before" prefixes the text to the
     * whole name, and any other location inserts it just before the last dot-separated segment.
     */
    private void at_addvectorProcessing(Boolean selected, String location, String add) {
        clearnewVector();
        if (location.equals("before")) {
            for (int i = 0; i < vector.size(); i++) {
                String newName = "";
                String newNamePath = "";
                String oldName = "";
                String oldNamePath = vector.elementAt(i).getFilePath();
                File oldFile = new File(oldNamePath);
                if (!oldFile.exists()) {
                    nvector.add(new TableClass("Error", "File not exists"));
                } else {
                    oldName = oldFile.getName();
                    // Before mode covers the whole name: "IMG_" and "a.jpg" give "IMG_a.jpg".
                    newName = add + oldName;
                    if (selected) {
                        newNamePath = new File(oldFile.getParentFile(), newName).getPath();
                    } else {
                        newNamePath = toTextField.getText() + "/" + newName;
                    }
                    nvector.add(new TableClass(newName, newNamePath));
                }
            }
        } else {
            for (int i = 0; i < vector.size(); i++) {
                String newName = "";
                String newNamePath = "";
                String oldName = "";
                String oldNamePath = vector.elementAt(i).getFilePath();
                File oldFile = new File(oldNamePath);
                if (!oldFile.exists()) {
                    nvector.add(new TableClass("Error", "File not exists"));
                } else {
                    oldName = oldFile.getName();
                    // Splitting on literal dots gives the extension as the last segment: "a.b.jpg"
                    // with "_x" splits into a, b, jpg and becomes "a.b_x.jpg". A name with a
                    // leading dot such as ".cfg" splits into "" and "cfg", so the text goes in
                    // front of the dot.
                    String[] splitOldFileName = oldName.split("\\.");
                    // split drops trailing empty segments, so a name with no dot, or with only
                    // trailing dots such as "notes.", has one segment and gets the text appended
                    // at the very end: "README" becomes "README_x".
                    if (splitOldFileName.length == 1) {
                        newName = oldName + add;
                    } else {
                        // Rejoins every segment but the last with dots; the conditional skips the
                        // dot before the first segment.
                        for (int s = 0; s < (splitOldFileName.length - 1); s++) {
                            newName = newName + (s > 0 ? "." : "") + splitOldFileName[s];
                        }
                        newName = newName + add + "." + splitOldFileName[splitOldFileName.length - 1];
                    }
                    if (selected) {
                        newNamePath = new File(oldFile.getParentFile(), newName).getPath();
                    } else {
                        newNamePath = toTextField.getText() + "/" + newName;
                    }
                    nvector.add(new TableClass(newName, newNamePath));
                }
            }
        }
    }

    /**
     * where is 0 for before and 1 for after. exist chooses between keeping the old name and using
     * the New name field. start is the first number and digit is the minimum width. The counter
     * advances only for files that still exist, so missing files do not use up a number.
     */
    private void ag_addvectorProcessing(boolean selected, boolean exist, int where, int start, int digit) {
        clearnewVector();
        // genInteger counts up from start and advances only for files that still exist.
        int genInteger = start;
        if (where == 0) {
            for (int i = 0; i < vector.size(); i++) {
                String newName = "";
                String newNamePath = "";
                String oldName = "";
                String oldNamePath = vector.elementAt(i).getFilePath();
                File oldFile = new File(oldNamePath);
                if (!oldFile.exists()) {
                    nvector.add(new TableClass("Error", "File not exists"));
                } else {
                    oldName = oldFile.getName();
                    String gen = "";
                    // Padding uses the decimal form of the current number: digit 3 turns 7 into
                    // "007" and 12 into "012", and 1234 stays "1234"; a negative number's minus
                    // sign counts toward the width.
                    String genString = String.valueOf(genInteger);
                    for (int p = 0; p < digit - genString.length(); p++) {
                        gen = gen + "0";
                    }
                    gen = gen + genString;
                    if (exist) {
                        // Existing-name, before: number 3 with digit 2 and "a.jpg" give "03a.jpg".
                        newName = gen + oldName;
                    } else {
                        String[] splitOldFileName = oldName.split("\\.");
                        // In new-name mode the old name is discarded except for its last
                        // dot-separated segment, which is kept as the extension. For example,
                        // start 1, digit 2 and new name "pic" turn "a.jpg" into "01pic.jpg".
                        // A name with no dot gets no extension.
                        if (splitOldFileName.length == 1) {
                            newName = gen + ag_newTextField.getText();
                        } else {
                            newName = gen + ag_newTextField.getText() + "." + splitOldFileName[splitOldFileName.length - 1];
                        }
                    }
                    // Incremented after naming, so the first existing file gets start itself; past
                    // Integer.MAX_VALUE the int wraps to a negative number.
                    genInteger++;
                    if (selected) {
                        // Same target rule as the other previews: beside the source when selected,
                        // otherwise under the destination folder text.
                        newNamePath = new File(oldFile.getParentFile(), newName).getPath();
                    } else {
                        newNamePath = toTextField.getText() + "/" + newName;
                    }
                    nvector.add(new TableClass(newName, newNamePath));
                }
            }
        } else {
            for (int i = 0; i < vector.size(); i++) {
                String newName = "";
                String newNamePath = "";
                String oldName = "";
                String oldNamePath = vector.elementAt(i).getFilePath();
                File oldFile = new File(oldNamePath);
                if (!oldFile.exists()) {
                    nvector.add(new TableClass("Error", "File not exists"));
                } else {
                    oldName = oldFile.getName();
                    // After mode splits the name up front, because both name modes here need the
                    // extension.
                    String[] splitOldFileName = oldName.split("\\.");

                    String gen = "";
                    String genString = String.valueOf(genInteger);
                    for (int p = 0; p < digit - genString.length(); p++) {
                        gen = gen + "0";
                    }
                    gen = gen + genString;
                    if (exist) {
                        if (splitOldFileName.length == 1) {
                            newName = oldName + gen;
                        } else {
                            for (int s = 0; s < (splitOldFileName.length - 1); s++) {
                                newName = newName + (s > 0 ? "." : "") + splitOldFileName[s];
                            }
                            // Existing-name, after: number 12 with digit 3 and "a.b.jpg" give
                            // "a.b012.jpg".
                            newName = newName + gen + "." + splitOldFileName[splitOldFileName.length - 1];
                        }
                    } else {
                        if (splitOldFileName.length == 1) {
                            // newName is still empty here, so new-name after mode gives the new
                            // name then the number: "pic" and "01" make "pic01", plus the old
                            // extension when the name had one.
                            newName = newName + ag_newTextField.getText() + gen;
                        } else {
                            newName = newName + ag_newTextField.getText() + gen + "." + splitOldFileName[splitOldFileName.length - 1];
                        }
                    }
                    genInteger++;
                    if (selected) {
                        newNamePath = new File(oldFile.getParentFile(), newName).getPath();
                    } else {
                        newNamePath = toTextField.getText() + "/" + newName;
                    }
                    nvector.add(new TableClass(newName, newNamePath));
                }
            }
        }
    }

    /**
     * Pairs vector.get(i) with nvector.get(i), so nvector must have been filled by one of the
     * *addvectorProcessing methods since the last change to vector. Those methods append exactly
     * one entry per vector element, in the same order. The placeholder pair ("Error", "File not
     * exists") marks a source that had vanished when the preview was built. File.renameTo reports
     * failure by returning false rather than throwing, so each failure becomes one message in
     * error and the loop continues with the next file. Each renamed file's entry in vector takes
     * its new name and path, and the table is rebuilt from vector, so a later run starts from the
     * files as they now are.
     */
    private void renameProcessing(Vector<String> error) {
        for (int i = 0; i < vector.size(); i++) {
            String opath = vector.get(i).getFilePath();
            String nname = nvector.get(i).getFileName();
            String npath = nvector.get(i).getFilePath();
            // Entries marked as missing files are skipped
            if (!nname.equals("Error") || !npath.equals("File not exists")) {
                File oldFile = new File(opath);
                // The target path comes from the preview entry at the same index, so any change to
                // vector after the preview was built would pair sources with the wrong targets.
                File newFile = new File(npath);
                boolean success = false;
                // A target that is another, existing file is not replaced, so its data is kept.
                try {
                    // When the target does not exist, && skips isSameFile, which would throw for a
                    // missing path; when it exists, the rename proceeds only if both paths are the
                    // same file, as in a case-only change such as "readme.txt" to "README.txt" on
                    // a case-insensitive file system.
                    success = (!newFile.exists() || Files.isSameFile(oldFile.toPath(), newFile.toPath())) && oldFile.renameTo(newFile);
                } catch (IOException ex) {
                }
                // An IOException from isSameFile leaves success false, so that file is reported
                // like any other failed rename.
                if (!success) {
                    error.add(oldFile.toString() + " file does not rename successfully.");
                } else {
                    // Rows are not re-sorted after renaming, so the list keeps its previous order
                    // even where the new paths would sort differently.
                    vector.set(i, nvector.get(i));
                }
            }
        }
        DefaultTableModel d = (DefaultTableModel) rnTable.getModel();
        d = clearTable(d);
        d = addVectorTable(d, vector);
        rnTable.setModel(d);
    }

    /**
     * Shows a Before/After table built from vector and nvector and returns true only when the user
     * picks Yes; No, Cancel and closing the dialog all return false.
     */
    private boolean showConfirm() {
        Vector<String> columnNames = new Vector<String>();
        columnNames.add("Before");
        columnNames.add("After");
        DefaultTableModel d = new DefaultTableModel(new Vector(), columnNames);
        for (int i = 0; i < vector.size(); i++) {
            // Placeholder entries show an error text in the After column instead of a proposed
            // name.
            if (nvector.get(i).getFileName().equals("Error") && nvector.get(i).getFilePath().equals("File not exists")) {
                d.addRow(new String[]{vector.get(i).getFileName(), "Error: File not exist"});
            } else {
                d.addRow(new String[]{vector.get(i).getFileName(), nvector.get(i).getFileName()});
            }
        }
        JTable table = new JTable(d);
        JScrollPane scrollPane = new JScrollPane(table);
        // With no option type given, the dialog offers Yes, No and Cancel.
        int select = JOptionPane.showConfirmDialog(null, scrollPane);
        if (select == JOptionPane.YES_OPTION) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Joins the messages one per line into a read-only red text area of 10 rows by 40 columns,
     * wrapped in a scroll pane so a long list can be scrolled inside the dialog.
     */
    private void showError(Vector error) {
        JTextArea textArea = new JTextArea(10, 40);
        textArea.setEditable(false);
        String m = "";
        for (int i = 0; i < error.size(); i++) {
            m = m + error.get(i) + "\n";
        }
        textArea.setText(m);
        textArea.setForeground(Color.RED);
        JScrollPane scrollPane = new JScrollPane(textArea);
        JOptionPane.showMessageDialog(null, scrollPane, "Error Message", JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Removes rows from last to first, so each remaining index stays valid; the model returned is
     * the same object that was passed in.
     */
    private DefaultTableModel clearTable(DefaultTableModel d) {
        int numrows = d.getRowCount();
        for (int i = numrows - 1; i >= 0; i--) {
            d.removeRow(i);
        }
        return d;
    }

    /**
     * Empties the preview list so the next preview method's appends start at index 0, matching
     * vector.
     */
    private void clearnewVector() {
        if (nvector.size() > 0) {
            nvector.removeAllElements();
        }
    }

    /**
     * Builds and shows the frame on the event dispatch thread, where Swing components are meant to
     * be created.
     */
    public static void main(String[] args) {
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                new ReNameJFrame().setVisible(true);
            }
        });
    }
}

/*
 * Shows a modal dialog where the user types a categorical syllogism (a major premise, a minor
 * premise and a conclusion), then checks each line when Accept is pressed. The constructor calls
 * jbInit, which builds the form and makes it visible. Because the dialog is modal, the constructor
 * blocks there until Close hides it. On Accept, actionPerformed upper-cases each non-empty field
 * and passes it to CatSyll.wffCp with its position (1, 2 or 3). It stores an accepted line in pr1,
 * pr2 or cn, and rewrites a rejected line in red with a warning prefix.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

public class EntSyll extends JDialog implements ActionListener {
    BorderLayout  borderLayout = new BorderLayout();
    JPanel        panel1       = new JPanel();
    JPanel        panel2       = new JPanel();
    JTextField    tfPrem1      = new JTextField(20);
    JTextField    tfPrem2      = new JTextField(20);
    JTextField    tfCncln      = new JTextField(20);
    JLabel        lblPrem1     = new JLabel("Major Premise:", SwingConstants.CENTER);
    JLabel        lblPrem2     = new JLabel("Minor Premise:", SwingConstants.CENTER);
    JLabel        lblCncln     = new JLabel("Conclusion:", SwingConstants.CENTER);
    JButton       btn1         = new JButton();
    JButton       btn2         = new JButton();
    /**
     * Hold the upper-cased text of the last accepted major premise, minor premise and conclusion;
     * each stays null until its field is accepted non-empty.
     */
    String        pr1          = null;
    String        pr2          = null;
    String        cn           = null;

    //Construct the dialog box
    public EntSyll() {
      // A failure while building the form is only printed, so the dialog may still be packed and
      // left partly built.
      try  {
         jbInit();
      }
      catch(Exception e) {
         e.printStackTrace();
      }
      // Runs only after the modal dialog opened in jbInit has been hidden, because
      // setVisible(true) on a modal dialog blocks until then.
      pack();
    }
    
    public void jbInit() throws Exception {
      Container c = getContentPane();
      // With the rows fixed at 3, the six components added below are laid out in two columns, so
      // each row pairs a label with its text field.
      panel1.setLayout(new GridLayout(3,1,2,2));
      setTitle("Enter a Syllogism");
      Border padding = BorderFactory.createEmptyBorder(10,10,10,10);
      panel1.setBorder(padding);
      panel2.setBorder(padding);
      panel1.setBorder(new BevelBorder(BevelBorder.RAISED));
      panel2.setBorder(new BevelBorder(BevelBorder.RAISED));
      c.setLayout(borderLayout);
      panel1.setBackground(new Color(221,255,221));
      panel2.setBackground(new Color(255,221,221));
      btn1.setBackground(new Color(221,221,255));
      btn2.setBackground(new Color(221,221,255));
      tfPrem1.setFont(new Font("Helvetica",Font.BOLD,14));
      tfPrem2.setFont(new Font("Helvetica",Font.BOLD,14));
      tfCncln.setFont(new Font("Helvetica",Font.BOLD,14));
      lblPrem1.setFont(new Font("Helvetica",Font.BOLD,14));
      lblPrem2.setFont(new Font("Helvetica",Font.BOLD,14));
      lblCncln.setFont(new Font("Helvetica",Font.BOLD,14));
      tfPrem1.setBorder(new BevelBorder(BevelBorder.RAISED));
      tfPrem2.setBorder(new BevelBorder(BevelBorder.RAISED));
      tfCncln.setBorder(new BevelBorder(BevelBorder.RAISED));
      lblPrem1.setBorder(new BevelBorder(BevelBorder.RAISED));
      lblPrem2.setBorder(new BevelBorder(BevelBorder.RAISED));
      lblCncln.setBorder(new BevelBorder(BevelBorder.RAISED));
      btn1.setLabel("Accept");
      btn2.setLabel("Close");
      panel1.add(lblPrem1);
      panel1.add(tfPrem1);
      panel1.add(lblPrem2);
      panel1.add(tfPrem2);
      panel1.add(lblCncln);
      panel1.add(tfCncln);
      panel2.add(btn1);
      panel2.add(btn2);
      // The string constraints are BorderLayout region names: the fields fill the centre and the
      // buttons sit along the bottom.
      c.add("Center",panel1);
      c.add("South", panel2);
      btn1.setBorder(new BevelBorder(BevelBorder.RAISED));
      btn1.addActionListener(this);
      btn2.setBorder(new BevelBorder(BevelBorder.RAISED));
      btn1.setMnemonic('A');
      btn2.setMnemonic('C');
      btn2.addActionListener(this);
      setSize(new Dimension(350, 200));
      setLocation(50,300);
      // Must come before setVisible, so that showing the dialog blocks the caller until Close is
      // pressed.
      setModal(true);
      setResizable(false);
      pack();
      setVisible(true);
    }    

    public void actionPerformed(ActionEvent e) {
        // Close clears all three fields before disposing, but it leaves pr1, pr2 and cn holding
        // whatever was last accepted.
        if(e.getSource() == btn2) {
            tfPrem1.setText("");
            tfPrem2.setText("");
            tfCncln.setText("");
            this.setVisible(false);
            this.dispose();
        }
        // Each field is checked on its own, and empty fields are skipped, so their stored value
        // stays as it was.
        if(e.getSource() == btn1) {
            if(tfPrem1.getText().compareTo("") != 0) {
                pr1 = new String(tfPrem1.getText().toUpperCase());
                // The second argument tells wffCp which position is being checked: 1 for the major
                // premise, 2 for the minor, 3 for the conclusion.
                if (CatSyll.wffCp(pr1,1) == true) {
                    // Resets the colour because an earlier rejection may have turned this field
                    // red; the upper-cased form is written back.
                    tfPrem1.setForeground(Color.black);
                    tfPrem1.setBackground(Color.white);
                    tfPrem1.setFont(new Font("Helvetica",Font.BOLD,14));
                    tfPrem1.setText(pr1);
                }
                else {
                    // The prefix is exactly 20 characters, so l + 20 fits the message; for
                    // example, "abc" becomes "!!*Not Well Formed: abc" (23 characters), keeping
                    // the input's original case.
                    int l = tfPrem1.getText().length();
                    StringBuffer t = new StringBuffer(l + 20);
                    t.append("!!*Not Well Formed: ");
                    t.append(tfPrem1.getText());
                    tfPrem1.setFont(new Font("Helvetica",Font.BOLD,14));
                    tfPrem1.setForeground(Color.red);
                    tfPrem1.setText(t.toString());
                    // A rejected major premise leaves pr1 null.
                    pr1 = null;
                }
            }
            if(tfPrem2.getText().compareTo("") != 0) {
                pr2 = new String(tfPrem2.getText().toUpperCase());
                if (CatSyll.wffCp(pr2,2) == true) {
                    tfPrem2.setForeground(Color.black);
                    tfPrem2.setBackground(Color.white);
                    tfPrem2.setFont(new Font("Helvetica",Font.BOLD,14));
                    tfPrem2.setText(pr2);
                }
                else {
                    int l = tfPrem2.getText().length();
                    StringBuffer t = new StringBuffer(l + 20);
                    t.append("!!*Not Well Formed: ");
                    t.append(tfPrem2.getText());
                    tfPrem2.setFont(new Font("Helvetica",Font.BOLD,14));
                    tfPrem2.setForeground(Color.red);
                    tfPrem2.setText(t.toString());
                    // A rejected minor premise leaves pr2 as an empty string.
                    pr2 = "";
                }
            }
            if(tfCncln.getText().compareTo("") != 0) {
               cn = new String(tfCncln.getText().toUpperCase());
               if (CatSyll.wffCp(cn,3) == true) {
                  tfCncln.setForeground(Color.black);
                  tfCncln.setBackground(Color.white);
                  tfCncln.setFont(new Font("Helvetica",Font.BOLD,14));
                  tfCncln.setText(cn);
               }
               else {
                  int l = tfCncln.getText().length();
                  StringBuffer t = new StringBuffer(l + 20);
                  t.append("!!*Not Well Formed: ");
                  t.append(tfCncln.getText());
                  tfCncln.setFont(new Font("Helvetica",Font.BOLD,14));
                  tfCncln.setForeground(Color.red);
                  tfCncln.setText(t.toString());
                  // A rejected conclusion leaves cn as an empty string.
                  cn = "";
               }
            }
        }
    }
}

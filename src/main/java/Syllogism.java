/*
 * Shows a window for working through a categorical syllogism. Pressing Enter clears the display
 * fields, calls CatSyll.initData, constructs an EntSyll and, when CatSyll.emptyLine reports a
 * missing line, fills it in before setAll runs. The results stay in CatSyll's static state, not in
 * this frame: each label, and the diagram button, copies one result into its field only when
 * pressed, so answers appear only on request. The constructor must run first, because it builds
 * every field and icon the listeners and helpers use. Help comes from a JavaHelp set found through
 * the class loader, while the diagram images are read from relative file paths.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.help.CSH;
import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
 * Every widget and icon is a field so the anonymous listeners and the helper methods can reach
 * them after the constructor returns.
 */
public class Syllogism extends JFrame{
	
	/**
	 * Set only when the help set loads; otherwise hb stays null and is still the value handed to
	 * the help listener.
	 */
	HelpSet hs;
	HelpBroker hb;
	/**
	 * Static so getPreferredSize can read them. Each construction overwrites them with the screen
	 * size less 20, and they are 0 until the first construction.
	 */
	static int hunit = 0;
	static int wunit = 0;	
	
	JLabel lblMajorP,lblMinorP,lblCncln,lblMajorT,lblMinorT,lblMiddleT;
	JLabel lblMoodFig,lblValid;
	JLabel lblS,lblP,lblM,lblBool,lblAnt;
	
	JTextField tfMajorP,tfMinorP,tfCncln;
	JTextField tfMajorT,tfMinorT,tfMiddleT,tfMoodFig,tfValid;
	JTextField tfS,tfP,tfM,tfBF1,tfBF2,tfBF3,tfA1,tfA2,tfA3;

	JTextArea  ta = new JTextArea();
	
	JPanel main = new JPanel(), topP=new JPanel(),topP1=new JPanel(),topP2=new JPanel(),topP3=new JPanel();
	JPanel centerP = new JPanel(),centerP1=new JPanel(),centerP2=new JPanel(),centerP3=new JPanel();
	JPanel bottomP = new JPanel(),bottomP1=new JPanel(),bottomP2=new JPanel(),bottomP3=new JPanel();

	/**
	 * mBorder titles the main panel only; the single bevel border instance is shared by every
	 * label, field and button.
	 */
	Border mBorder = BorderFactory.createTitledBorder("Categorical Syllogism");
	Border border = BorderFactory.createRaisedBevelBorder();
	/**
	 * A field initializer runs after the JFrame constructor, so the content pane already exists
	 * here. Inside the constructor a local Class variable also named c hides this field, which is
	 * why the field is reached as this.c there.
	 */
	Container c = getContentPane();
	Font font=new Font("Helvetica", Font.BOLD, 14);

	/**
	 * ImageIcon(String) treats these as file names resolved against the working directory, not the
	 * classpath; a missing file gives an icon with no image rather than an exception.
	 */
	protected String vennfile ="images/vennt.gif";
	protected String venn8file="images/venn8.gif";
	protected String pmsmfile = "images/pmsm.gif",pnmsmfile = "images/pnmsm.gif", npmsmfile = "images/npmsm.gif";
	protected String pmsnmfile = "images/pmsnm.gif",pnmsnmfile = "images/pnmsnm.gif", npmsnmfile = "images/npmsnm.gif";
	protected String pmnsmfile = "images/pmnsm.gif",pnmnsmfile = "images/pnmnsm.gif", npmnsmfile = "images/npmnsm.gif";
	protected String pm1smfile = "images/pm1sm.gif",pnm1smfile = "images/pnm1sm.gif", npm1smfile = "images/npm1sm.gif";
	protected String pm1snmfile = "images/pm1snm.gif",pnm1snmfile = "images/pnm1snm.gif", npm1snmfile = "images/npm1snm.gif";
	protected String pm1nsmfile = "images/pm1nsm.gif",pnm1nsmfile = "images/pnm1nsm.gif", npm1nsmfile = "images/npm1nsm.gif";

	/**
	 * These 18 names end in 1 and are shown for Venn codes 19 to 36 in putVenn; the 18 names above
	 * them answer codes 1 to 18.
	 */
	protected String pmsm1file = "images/pmsm1.gif",pmsnm1file = "images/pmsnm1.gif", pmnsm1file = "images/pmnsm1.gif";
	protected String pnmsm1file = "images/pnmsm1.gif",pnmsnm1file = "images/pnmsnm1.gif", pnmnsm1file = "images/pnmnsm1.gif";
	protected String npmsm1file = "images/npmsm1.gif",npmsnm1file = "images/npmsnm1.gif", npmnsm1file = "images/npmnsm1.gif";
	protected String pm1sm1file = "images/pm1sm1.gif",pnm1sm1file = "images/pnm1sm1.gif", npm1sm1file = "images/npm1sm1.gif";
	protected String pm1snm1file = "images/pm1snm1.gif",pnm1snm1file = "images/pnm1snm1.gif", npm1snm1file = "images/npm1snm1.gif";
	protected String pm1nsm1file = "images/pm1nsm1.gif",pnm1nsm1file = "images/pnm1nsm1.gif", npm1nsm1file = "images/npm1nsm1.gif";

	/**
	 * Each icon is built once in the constructor and then reused; putVenn only swaps which one the
	 * diagram button displays.
	 */
	ImageIcon venntIcon, venn8Icon;
	ImageIcon pmsmIcon, pnmsmIcon, npmsmIcon;	
	ImageIcon pmsnmIcon, pnmsnmIcon, npmsnmIcon;	
	ImageIcon pmnsmIcon, pnmnsmIcon, npmnsmIcon;
	ImageIcon pm1smIcon, pnm1smIcon, npm1smIcon;	
	ImageIcon pm1snmIcon, pnm1snmIcon, npm1snmIcon;	
	ImageIcon pm1nsmIcon, pnm1nsmIcon, npm1nsmIcon;

	ImageIcon pmsm1Icon, pmsnm1Icon, pmnsm1Icon;
	ImageIcon pnmsm1Icon, pnmsnm1Icon, pnmnsm1Icon;
	ImageIcon npmsm1Icon, npmsnm1Icon, npmnsm1Icon;
	ImageIcon pm1sm1Icon, pnm1sm1Icon, npm1sm1Icon;
	ImageIcon pm1snm1Icon, pnm1snm1Icon, npm1snm1Icon;
	ImageIcon pm1nsm1Icon, pnm1nsm1Icon, npm1nsm1Icon;
	
	JButton btnVenn8,btnHelp,btnEnter;

	Color mainColor=new Color(221,225,221);
	Color panelColor=new Color(255,221,221);

	/**
	 * Builds the whole window: loads the help set, icons and fields, wires the label and button
	 * listeners, and lays out three bands. If the help set cannot be loaded, hb stays null and
	 * the rest of the window is still built.
	 */
	public Syllogism(){
	    // findHelpSet resolves this base name through the class loader, so the help files are
	    // looked up on the classpath, unlike the images.
	    final String helpHS = "help/syllHS";
		java.net.URL hsURL;
		Class c = cachedClass;
		if (c == null) {	   // after the first time, use cachedClass
			try {
				// A bare class name only resolves if Syllogism is in the default package. A
				// failure is rethrown as an unchecked error, so the constructor needs no throws
				// clause.
				c = Class.forName("Syllogism");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedClass = c;
		}
		ClassLoader cl = c.getClassLoader();
		// Catching Exception covers the HelpSetException that the HelpSet constructor declares as
		// well as any runtime failure, so a missing help set only prints two lines.
		try {
			hsURL = HelpSet.findHelpSet(cl, helpHS);
			hs = new HelpSet(null, hsURL);
			hb = hs.createHelpBroker();
		} catch (Exception ee) {
			// Say what the exception really is
			System.out.println( "HelpSet "
			+ ee.getMessage());
			// Printed after the exception message so the console shows both the cause and the base
			// name that was searched.
			System.out.println("HelpSet " + helpHS +" not found");
		}
	    	
		// Example: a 1920 by 1080 screen gives wunit 1900 and hunit 1060, the size pack later
		// gives the frame.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		hunit = screenSize.height - 20;
		wunit = screenSize.width - 20;
		
		// venn8Icon is the icon the diagram button starts with and the one init_tf puts back.
		venntIcon = new ImageIcon(vennfile);
		venn8Icon = new ImageIcon(venn8file);
				     
		pmsmIcon = new ImageIcon(pmsmfile);	
		pnmsmIcon = new ImageIcon(pnmsmfile);	
		npmsmIcon = new ImageIcon(npmsmfile);	

 		pmsnmIcon = new ImageIcon(pmsnmfile);	
		pnmsnmIcon = new ImageIcon(pnmsnmfile);	
		npmsnmIcon = new ImageIcon(npmsnmfile);	
		
		pmnsmIcon = new ImageIcon(pmnsmfile);	
		pnmnsmIcon = new ImageIcon(pnmnsmfile);	
		npmnsmIcon = new ImageIcon(npmnsmfile);
		
		pm1smIcon = new ImageIcon(pm1smfile);	
		pnm1smIcon = new ImageIcon(pnm1smfile);	
		npm1smIcon = new ImageIcon(npm1smfile);	

 		pm1snmIcon = new ImageIcon(pm1snmfile);	
		pnm1snmIcon = new ImageIcon(pnm1snmfile);	
		npm1snmIcon = new ImageIcon(npm1snmfile);	
		
		pm1nsmIcon = new ImageIcon(pm1nsmfile);	
		pnm1nsmIcon = new ImageIcon(pnm1nsmfile);	
		npm1nsmIcon = new ImageIcon(npm1nsmfile);

		pmsm1Icon = new ImageIcon(pmsm1file);	
		pmsnm1Icon = new ImageIcon(pmsnm1file);	
		pmnsm1Icon = new ImageIcon(pmnsm1file);	
				     
		pnmsm1Icon = new ImageIcon(pnmsm1file);	
		pnmsnm1Icon = new ImageIcon(pnmsnm1file);	
		pnmnsm1Icon = new ImageIcon(pnmnsm1file);	
				     
		npmsm1Icon = new ImageIcon(npmsm1file);	
		npmsnm1Icon = new ImageIcon(npmsnm1file);	
		npmnsm1Icon = new ImageIcon(npmnsm1file);	
				     
				     
		pm1sm1Icon = new ImageIcon(pm1sm1file);	
		pnm1sm1Icon = new ImageIcon(pnm1sm1file);	
		npm1sm1Icon = new ImageIcon(npm1sm1file);	

 		pm1snm1Icon = new ImageIcon(pm1snm1file);	
		pnm1snm1Icon = new ImageIcon(pnm1snm1file);	
		npm1snm1Icon = new ImageIcon(npm1snm1file);
		
		pm1nsm1Icon = new ImageIcon(pm1nsm1file);	
		pnm1nsm1Icon = new ImageIcon(pnm1nsm1file);	
		npm1nsm1Icon = new ImageIcon(npm1nsm1file);	

		// Only btnEnter gets the bold font; btnVenn8 shows an image instead of text.
		btnHelp     = new JButton("Help");
		btnHelp.setBorder(border);
		btnVenn8     = new JButton(venn8Icon);
		btnVenn8.setBorder(border);
		btnEnter    = new JButton("Enter a Syllogism");
		btnEnter.setBorder(border);
		btnEnter.setFont(font);

		lblMajorP=new JLabel("Major Premise",SwingConstants.CENTER);
		lblMajorP.setBorder(border);
		lblMajorP.setFont(font);
		lblMinorP=new JLabel("Minor Premise",SwingConstants.CENTER);
		lblMinorP.setBorder(border);
		lblMinorP.setFont(font);
		lblCncln=new JLabel("Conclusion",SwingConstants.CENTER);
		lblCncln.setBorder(border);
		lblCncln.setFont(font);

		// The number is a column count that sets preferred width: 20 for each proposition, 2 for
		// the terms, 1 for S, P and M. It does not limit how much text can be typed.
		tfMajorP=new JTextField(20);
		tfMajorP.setBackground(Color.white);
		tfMajorP.setBorder(border);
		tfMajorP.setFont(font);
		tfMajorP.setHorizontalAlignment(SwingConstants.CENTER);
		tfMinorP=new JTextField(20);
		tfMinorP.setBackground(Color.white);
		tfMinorP.setBorder(border);
		tfMinorP.setFont(font);
		tfMinorP.setHorizontalAlignment(SwingConstants.CENTER);
		tfCncln =new JTextField(20);
		tfCncln.setBackground(Color.white);
		tfCncln.setBorder(border);
		tfCncln.setFont(font);
		tfCncln.setHorizontalAlignment(SwingConstants.CENTER);

		lblMajorT=new JLabel("Major Term");
		lblMajorT.setBorder(border);
		lblMajorT.setHorizontalTextPosition(SwingConstants.CENTER);
		lblMajorT.setFont(font);
		lblMinorT=new JLabel("Minor Term");
		lblMinorT.setBorder(border);
		lblMinorT.setHorizontalTextPosition(SwingConstants.CENTER);
		lblMinorT.setFont(font);
		lblMiddleT=new JLabel("Middle Term");
		lblMiddleT.setBorder(border);
		lblMiddleT.setHorizontalTextPosition(SwingConstants.CENTER);
		lblMiddleT.setFont(font);

		tfMajorT =new JTextField(2);
		tfMajorT.setBackground(Color.white);
		tfMajorT.setBorder(border);
		tfMajorT.setFont(font);
		tfMajorT.setHorizontalAlignment(SwingConstants.CENTER);
		tfMinorT =new JTextField(2);
		tfMinorT.setBackground(Color.white);
		tfMinorT.setBorder(border);
		tfMinorT.setFont(font);
		tfMinorT.setHorizontalAlignment(SwingConstants.CENTER);
		tfMiddleT =new JTextField(2);
		tfMiddleT.setBackground(Color.white);
		tfMiddleT.setBorder(border);
		tfMiddleT.setFont(font);
		tfMiddleT.setHorizontalAlignment(SwingConstants.CENTER);

		lblMoodFig=new JLabel("Mood & Figure");
		lblMoodFig.setBorder(border);
		lblMoodFig.setHorizontalTextPosition(SwingConstants.CENTER);
		lblMoodFig.setFont(font);
		tfMoodFig =new JTextField(5);
		tfMoodFig.setBackground(Color.white);
		tfMoodFig.setBorder(border);
		tfMoodFig.setFont(font);
		tfMoodFig.setHorizontalAlignment(SwingConstants.CENTER);
		 
		lblValid=new JLabel("Valid?");
		lblValid.setBorder(border);
		lblValid.setHorizontalTextPosition(SwingConstants.CENTER);
		lblValid.setFont(font);
		tfValid =new JTextField(3);
		tfValid.setBackground(Color.white);
		tfValid.setBorder(border);
		tfValid.setFont(font);
		tfValid.setHorizontalAlignment(SwingConstants.CENTER);

		lblS=new JLabel("S=");
		lblS.setBorder(border);
		lblS.setHorizontalTextPosition(SwingConstants.CENTER);
		lblS.setFont(font);
		tfS =new JTextField(1);
		tfS.setBackground(Color.white);
		tfS.setBorder(border);
		tfS.setFont(font);
		tfS.setHorizontalAlignment(SwingConstants.CENTER);

		lblP=new JLabel("P=");
		lblP.setBorder(border);
		lblP.setHorizontalTextPosition(SwingConstants.CENTER);
		lblP.setFont(font);
		tfP =new JTextField(1);
		tfP.setBackground(Color.white);
		tfP.setBorder(border);
		tfP.setFont(font);
		tfP.setHorizontalAlignment(SwingConstants.CENTER);

		lblM=new JLabel("M=");
		lblM.setBorder(border);
		lblM.setHorizontalTextPosition(SwingConstants.CENTER);
		lblM.setFont(font);
		tfM =new JTextField(1);
		tfM.setBackground(Color.white);
		tfM.setBorder(border);
		tfM.setFont(font);
		tfM.setHorizontalAlignment(SwingConstants.CENTER);

		lblBool=new JLabel("Boolean Form");
		lblBool.setBorder(border);
		lblBool.setHorizontalTextPosition(SwingConstants.CENTER);
		lblBool.setFont(font);
		tfBF1 =new JTextField(7);
		tfBF1.setBackground(Color.white);
		tfBF1.setBorder(border);
		tfBF1.setFont(font);
		tfBF1.setHorizontalAlignment(SwingConstants.CENTER);
		tfBF2 =new JTextField(7);
		tfBF2.setBackground(Color.white);
		tfBF2.setBorder(border);
		tfBF2.setFont(font);
		tfBF2.setHorizontalAlignment(SwingConstants.CENTER);
		tfBF3 =new JTextField(7);
		tfBF3.setBackground(Color.white);
		tfBF3.setBorder(border);
		tfBF3.setFont(font);
		tfBF3.setHorizontalAlignment(SwingConstants.CENTER);


		lblAnt=new JLabel("Antillogism");
		lblAnt.setBorder(border);
		lblAnt.setHorizontalTextPosition(SwingConstants.CENTER);
		lblAnt.setFont(font);
		tfA1 =new JTextField(7);
		tfA1.setBackground(Color.white);
		tfA1.setBorder(border);
		tfA1.setFont(font);
		tfA1.setHorizontalAlignment(SwingConstants.CENTER);
		tfA2 =new JTextField(7);
		tfA2.setBackground(Color.white);
		tfA2.setBorder(border);
		tfA2.setFont(font);
		tfA2.setHorizontalAlignment(SwingConstants.CENTER);
		tfA3 =new JTextField(7);
		tfA3.setBackground(Color.white);
		tfA3.setBorder(border);
		tfA3.setFont(font);
		tfA3.setHorizontalAlignment(SwingConstants.CENTER);

		ta =new JTextArea("",3,30);
		ta.setBackground(Color.white);
		ta.setBorder(border);
		ta.setFont(font);

        // Handles one new syllogism. The fields and diagram are cleared first so no answer from
        // the previous one can be read. The EntSyll instance is not kept, so only whatever its
        // constructor does has any effect.
        btnEnter.addMouseListener(new MouseAdapter(){
            public void mousePressed(MouseEvent e){
                
                init_tf();
                CatSyll.initData();
                new EntSyll();
                // Only a result other than -1 starts setEnthymeme, whose helpers compare it with
                // 1, 2 and 3 as a line number.
                if (CatSyll.emptyLine()!=-1) setEnthymeme();
                // setAll runs in both cases, after any filling, so it works on the completed
                // lines.
                setAll();
            }
        });
        // Each label works like a button. Pressing it copies one stored result from CatSyll into
        // its paired field, so what appears is whatever the last Enter produced. The copy happens
        // on press, before the mouse is released.
        lblMajorP.addMouseListener(new MouseAdapter(){
            public void mousePressed(MouseEvent e){
                
                tfMajorP.setText(CatSyll.getProp(1));
            }
        });
        lblMinorP.addMouseListener(new MouseAdapter(){
            public void mousePressed(MouseEvent e){
                
                tfMinorP.setText(CatSyll.getProp(2));
            }
        });
        lblCncln.addMouseListener(new MouseAdapter(){
            public void mousePressed(MouseEvent e){
                
                tfCncln.setText(CatSyll.getProp(3));
            }
        });
        lblBool.addMouseListener(new MouseAdapter(){
            public void mousePressed(MouseEvent e){
                
                tfBF1.setText(CatSyll.getBool(1));
                tfBF2.setText(CatSyll.getBool(2));
                tfBF3.setText(CatSyll.getBool(3));
            }
        });
        // The first two antilogism rows repeat the premises' Boolean forms; only the third row
        // comes from getAnti.
        lblAnt.addMouseListener(new MouseAdapter(){
            public void mousePressed(MouseEvent e){
                
                tfA1.setText(CatSyll.getBool(1));
                tfA2.setText(CatSyll.getBool(2));
                tfA3.setText(CatSyll.getAnti());
            }
        });
        lblMajorT.addMouseListener(new MouseAdapter(){
            public void mousePressed(MouseEvent e){
                
                tfMajorT.setText(CatSyll.getmjTerm());
            }
        });
        lblMinorT.addMouseListener(new MouseAdapter(){
            public void mousePressed(MouseEvent e){
                
                tfMinorT.setText(CatSyll.getmiTerm());
            }
        });
        lblMiddleT.addMouseListener(new MouseAdapter(){
            public void mousePressed(MouseEvent e){
                
                tfMiddleT.setText(CatSyll.getmdTerm());
            }
        });
        // S, P and M come from their own getters, separate from the major, minor and middle term
        // getters above.
        lblS.addMouseListener(new MouseAdapter(){
            public void mousePressed(MouseEvent e){
                
                tfS.setText(CatSyll.getS());
            }
        });
        lblP.addMouseListener(new MouseAdapter(){
            public void mousePressed(MouseEvent e){
                
                tfP.setText(CatSyll.getP());
            }
        });
        lblM.addMouseListener(new MouseAdapter(){
            public void mousePressed(MouseEvent e){
                
                tfM.setText(CatSyll.getM());
            }
        });
        lblMoodFig.addMouseListener(new MouseAdapter(){
            public void mousePressed(MouseEvent e){
                
                tfMoodFig.setText(CatSyll.getMoodFig());
            }
        });
        lblValid.addMouseListener(new MouseAdapter(){
            public void mousePressed(MouseEvent e){
                // A result that is neither of the two literals tested here is displayed as NO.
                if (CatSyll.getValid()!="NO" && CatSyll.getValid()!="YES")
                tfValid.setText("NO");
                else tfValid.setText(CatSyll.getValid());
            }
        });
        // The button replaces its own icon with the diagram chosen for the current syllogism.
        btnVenn8.addMouseListener(new MouseAdapter(){
            public void mousePressed(MouseEvent e){
                
                putVenn();
            }
        });
    	btnHelp.addMouseListener(new MouseAdapter() {
			public void  mousePressed(MouseEvent e) {
			// The listener is attached lazily on a press. The count check stops repeated presses
			// from stacking more than one help listener.
			if (btnHelp.getActionListeners().length == 0)
			btnHelp.addActionListener( new CSH.DisplayHelpFromSource(hb));
			}
		});

		// Three equal-height rows: propositions and terms on top, then mood, diagram and letters,
		// then Boolean forms, antilogism and buttons.
		main.setLayout(new GridLayout(3,1,2,0));
		main.setBorder(mBorder);

		// Horizontal gaps of 102 and 40 pixels spread the groups in the middle and bottom bands;
		// the vertical gap is 1 pixel.
		centerP.setLayout(new FlowLayout(FlowLayout.CENTER,102,1));
		bottomP.setLayout(new FlowLayout(FlowLayout.CENTER,40,1));

		topP.setLayout(new FlowLayout());
		// When rows is nonzero, GridLayout ignores the column count and derives the columns from
		// the number of components: 6 components in 3 rows give 2 columns, so each label sits left
		// of its field.
		topP1.setLayout(new GridLayout(3,1,2,10));
		topP1.add(lblMajorP);
		topP1.add(tfMajorP);
		topP1.add(lblMinorP);
		topP1.add(tfMinorP);
		topP1.add(lblCncln);
		topP1.add(tfCncln);
		topP2.setLayout(new GridLayout(3,1,2,10));
		topP2.add(lblMajorT);
		topP2.add(tfMajorT);
		topP2.add(lblMinorT);
		topP2.add(tfMinorT);
		topP2.add(lblMiddleT);
		topP2.add(tfMiddleT);

		// 2 rows and 4 components give 2 columns: the mood label beside its field, then the
		// validity label beside its field.
		centerP3.setLayout(new GridLayout(2,1,2,10));
		centerP3.add(lblMoodFig);
		centerP3.add(tfMoodFig);
		centerP3.add(lblValid);
		centerP3.add(tfValid);
		centerP1.setLayout(new GridLayout(3,1,2,10));
		centerP1.add(lblS);
		centerP1.add(tfS);
		centerP1.add(lblP);
		centerP1.add(tfP);
		centerP1.add(lblM);
		centerP1.add(tfM);
		// 4 rows and 4 components give a single column, with the label above its three fields.
		bottomP1.setLayout(new GridLayout(4,1,2,10));
		bottomP1.add(lblBool);
		bottomP1.add(tfBF1);
		bottomP1.add(tfBF2);
		bottomP1.add(tfBF3);
		bottomP2.setLayout(new GridLayout(4,1,2,10));
		bottomP2.add(lblAnt);
		bottomP2.add(tfA1);
		bottomP2.add(tfA2);
		bottomP2.add(tfA3);

		// Two rows, one component each, stack Enter above Help.
		bottomP3.setLayout(new GridLayout(2,1,2,10));
		bottomP3.add(btnEnter);
		bottomP3.add(btnHelp);

		main.setBackground(mainColor);
		topP.setBackground(panelColor);
		centerP.setBackground(panelColor);
		bottomP.setBackground(panelColor);

		topP.add(topP1);
		topP.add(topP2);
		main.add(topP);

		// FlowLayout places these left to right: results, diagram button, letters.
		centerP.add(centerP3);	
		centerP.add(btnVenn8);	
		centerP.add(centerP1);	

		bottomP.add(bottomP1);
		bottomP.add(bottomP2);
		bottomP.add(bottomP3);

		main.add(centerP);
		main.add(bottomP);

		this.c.add(main);
		this.c.setVisible(true);
		// Also called on every Enter press; calling it here sets up CatSyll before any label can
		// be pressed, even if Enter is never used.
		CatSyll.initData();
 	}
	   
	/**
	 * pack uses this, so the frame opens at the screen size less 20 pixels each way.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(wunit, hunit);
	}

	/**
	 * Returning the preferred size makes the minimum the same screen-based size.
	 */
	public Dimension getMinimumSize() {
		return getPreferredSize();
	}

	/**
	 * Clears every display field and restores venn8Icon, so nothing from the previous syllogism
	 * stays visible. This includes an INVALID mark that setMissOpf left in the conclusion field.
	 */
	public void init_tf(){
		tfMajorP.setText("");
		tfMinorP.setText("");
		tfCncln.setText("");
		tfMajorT.setText("");
		tfMinorT.setText("");
		tfMiddleT.setText("");
		tfMoodFig.setText("");
		tfValid.setText("");
		tfS.setText("");
		tfP.setText("");
		tfM.setText("");
		tfBF1.setText("");
		tfBF2.setText("");
		tfBF3.setText("");
		tfA1.setText("");
		tfA2.setText("");
		tfA3.setText("");
		btnVenn8.setIcon(venn8Icon);
	}
	
	/**
	 * Changes no field itself; each result shows only when its label or the diagram button is
	 * pressed. For an enthymeme it runs after setEnthymeme, so it sees the line that was filled
	 * in.
	 */
	public void setAll(){
		CatSyll.setPrem();
            	CatSyll.setName(1);
            	CatSyll.setName(2);
            	CatSyll.setName(3);

		CatSyll.setBool(1);    
		CatSyll.setBool(2);    
		CatSyll.setBool(3);    

		CatSyll.setAnti();  
		CatSyll.setSPM();
		CatSyll.setMoodFigure();
		CatSyll.setVenn();
		CatSyll.setValid();
	} 

	/**
	 * Maps CatSyll.getVenn's code to an icon. Codes 1 to 18 pick the icons without a trailing 1
	 * and codes 19 to 36 the ones with it, each group in the order its icon fields are declared.
	 * For example, code 20 shows pmsnm1Icon. Any other code matches no case, and the button keeps
	 * its current icon.
	 */
	public void putVenn(){
            	switch (CatSyll.getVenn()){
                case 1:
                     btnVenn8.setIcon(pmsmIcon);
                     break;
                case 2:  
                     btnVenn8.setIcon(pnmsmIcon);                
                     break;                     
                case 3: 
                     btnVenn8.setIcon(npmsmIcon);                
                     break;
                case 4:
                     btnVenn8.setIcon(pmsnmIcon);                
                     break;
                case 5:  
                     btnVenn8.setIcon(pnmsnmIcon);                
                     break;                     
                case 6: 
                     btnVenn8.setIcon(npmsnmIcon);                
                     break;
                case 7:  
                     btnVenn8.setIcon(pmnsmIcon);                
                     break;                     
                case 8: 
                     btnVenn8.setIcon(pnmnsmIcon);
	                 break;
                case 9: 
                     btnVenn8.setIcon(npmnsmIcon); 
	                 break;  
                case 10:
                     btnVenn8.setIcon(pm1smIcon);                
                     break;
                case 11:  
                     btnVenn8.setIcon(pnm1smIcon);                
                     break;                     
                case 12: 
                     btnVenn8.setIcon(npm1smIcon);                
                     break;
                case 13:  
                     btnVenn8.setIcon(pm1snmIcon);                
                     break;                     
                case 14:  
                     btnVenn8.setIcon(pnm1snmIcon);                
                     break;                     
                case 15: 
                     btnVenn8.setIcon(npm1snmIcon);                
                     break;
                case 16:  
                     btnVenn8.setIcon(pm1nsmIcon);                
                     break;                     
                case 17: 
                     btnVenn8.setIcon(pnm1nsmIcon);                
                     break;                     
                case 18: 
                     btnVenn8.setIcon(npm1nsmIcon);                
                     break;                     
                case 19: 
                     btnVenn8.setIcon(pmsm1Icon);                
                     break;                     
                case 20:  
                     btnVenn8.setIcon(pmsnm1Icon);                
                     break;                     
                case 21: 
                     btnVenn8.setIcon(pmnsm1Icon);                
                     break;                     
                case 22:  
                     btnVenn8.setIcon(pnmsm1Icon);                
                     break;                     
                case 23: 
                     btnVenn8.setIcon(pnmsnm1Icon);                
                     break;                     
                case 24: 
                     btnVenn8.setIcon(pnmnsm1Icon);                
                     break;                     
                case 25:
                     btnVenn8.setIcon(npmsm1Icon);                
                     break;
                case 26:  
                     btnVenn8.setIcon(npmsnm1Icon);                
                     break;                     
                case 27: 
                     btnVenn8.setIcon(npmnsm1Icon);                
                     break;
                case 28:
                     btnVenn8.setIcon(pm1sm1Icon);                
                     break;
                case 29:  
                     btnVenn8.setIcon(pnm1sm1Icon);                
                     break;                     
                case 30: 
                     btnVenn8.setIcon(npm1sm1Icon);                
                     break;
                case 31:  
                     btnVenn8.setIcon(pm1snm1Icon);                
                     break;                     
                case 32:  
                     btnVenn8.setIcon(pnm1snm1Icon);                
                     break;                     
                case 33: 
                     btnVenn8.setIcon(npm1snm1Icon);                
                     break;
                case 34:  
                     btnVenn8.setIcon(pm1nsm1Icon);                
                     break;                     
                case 35: 
                     btnVenn8.setIcon(pnm1nsm1Icon);                
                     break;                     
                case 36: 
                     btnVenn8.setIcon(npm1nsm1Icon);                
                     break;                     
                 }	
           
	}

	public void setEnthBool(){
		if(CatSyll.emptyLine()!=1){
		CatSyll.setName(1);
		CatSyll.setBool(1);
	}
		if(CatSyll.emptyLine()!=2){
		CatSyll.setName(2);
		CatSyll.setBool(2);
	}
		if(CatSyll.emptyLine()!=3){
		CatSyll.setName(3);
		CatSyll.setBool(3);
		CatSyll.setAnti();
	}

	}
	/**
	 * Writes findBool's result straight into the static Boolean-form field of the empty line.
	 * emptyLine is read again for each test, so at most one branch runs as long as it returns the
	 * same value each time.
	 */
	public void setMissBool(){
		if(CatSyll.emptyLine()==1)
		CatSyll.BFORMA=CatSyll.findBool();
		if(CatSyll.emptyLine()==2)
		CatSyll.BFORMb=CatSyll.findBool();
		if(CatSyll.emptyLine()==3){
		CatSyll.BFORMc=CatSyll.findBool();
		CatSyll.setAnti();
	}
	}
	public void setMissOpf(){
		if(CatSyll.emptyLine()==1){
		CatSyll.PROPA=CatSyll.toOpf(CatSyll.getBool(1));
		CatSyll.wffCp(CatSyll.PROPA,1);
	}
		if(CatSyll.emptyLine()==2){
		CatSyll.PROPb=CatSyll.toOpf(CatSyll.getBool(2));
		CatSyll.wffCp(CatSyll.PROPb,2);
	}
		if(CatSyll.emptyLine()==3){
		CatSyll.PROPc=CatSyll.toOpf(CatSyll.getBool(3));
		if(!CatSyll.wffCp(CatSyll.PROPc,3))
			tfCncln.setText("INVALID");
	}
			
	}
	/**
	 * Runs four steps: setEnthSpm, the Boolean forms of the given lines, the missing line's
	 * Boolean form, and then its proposition. setMissOpf reads getBool for the missing line, so it
	 * comes after setMissBool has assigned that line's Boolean-form field.
	 */
	public void setEnthymeme(){
		CatSyll.setEnthSpm();
		setEnthBool();
		setMissBool();
		setMissOpf();
	}


	/**
	 * Shared by all instances. The first construction fills it, so Class.forName runs only once
	 * per program run.
	 */
	static Class cachedClass;
	    
	/**
	 * The window listener ends the whole program when the frame is closed. pack takes its size
	 * from wunit and hunit, which the constructor has just set.
	 */
	public static void main(String[] args){
		Syllogism s=new Syllogism();

		s.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		s.pack();
    	s.show();
	}
}

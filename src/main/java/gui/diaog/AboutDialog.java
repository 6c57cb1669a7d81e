/*
 * Shows a modal, fixed-size dialog centred on its owner frame, whose only content is a read-only
 * HTML pane of links. Activating a link hands its URL to the desktop's default browser.
 */
package gui.diaog;

import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.SystemColor;
import java.io.IOException;
import java.net.URISyntaxException;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

public class AboutDialog extends JDialog {
	private static final long serialVersionUID = 1L;

	private JEditorPane jEditorPane = null;

	public AboutDialog(Frame frame) {
		super(frame);
		setModal(true);
		initialize();
		
		// This runs after initialize(), so getWidth() and getHeight() already return 193 and 118;
		// an owner at (100,100) sized 800x600 gives (100+400-96, 100+300-59) = (404, 341).
		Point p=frame.getLocation();
		p.x+=frame.getWidth()/2-getWidth()/2;
		p.y+=frame.getHeight()/2-getHeight()/2;
		setLocation(p);
	}

	private void initialize() {
		this.setSize(new Dimension(193, 118));
		this.setTitle("이 프로그램에 대하여");
		this.setBackground(SystemColor.control);
		this.setContentPane(getJEditorPane());
		this.setResizable(false);
		this.setModal(true);
	}

	/**
	 * Built on the first call and cached in jEditorPane, so later calls return the same pane.
	 */
	private JEditorPane getJEditorPane() {
		if (jEditorPane == null) {
			jEditorPane = new JEditorPane();
			jEditorPane.setContentType("text/html");
			jEditorPane.setText("프로그램정보<a href=\"http://blog.example/212\">보러가기</a><br>다운로드 <a href=\"http://downloads.example/projects/app/download\">받으러가기</a><br>만든사람 <a href=\"http://blog.example/\">블로그</a>");
			jEditorPane.setBackground(SystemColor.control);
			jEditorPane.setEditable(false);
			jEditorPane.addHyperlinkListener(new HyperlinkListener() {
				@Override
				public void hyperlinkUpdate(HyperlinkEvent e) {

					Desktop desktop=Desktop.getDesktop();
					// Only ACTIVATED events (clicks) go on to browse; the ENTERED and EXITED
					// events from hovering return early, as does a desktop without BROWSE support.
					if(e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
						if(!desktop.isSupported(Desktop.Action.BROWSE)) {
							System.err.println("Desktop doesn't support web browser action");
							return;
						}
					}else
						return;
					
					// Failures to convert the URL or open the page are only printed, and the
					// dialog stays open.
					try{
						desktop.browse(e.getURL().toURI());
					}
					catch(IOException _e){
						_e.printStackTrace();
					}
					catch(URISyntaxException _e){
						_e.printStackTrace();	
					}		
				}
			});
			
		}
		return jEditorPane;
	}
}

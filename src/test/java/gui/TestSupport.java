package gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

/**
 * Drives the program's windows from tests: finds components, clicks, and answers file choosers.
 */
public class TestSupport {

	public interface Action {
		void run() throws Exception;
	}

	public static void onEdt(Action action) throws Exception {
		Exception[] failure = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				action.run();
			} catch (Exception e) {
				failure[0] = e;
			}
		});
		if (failure[0] != null)
			throw failure[0];
	}

	/** Every component of the type under root, menus' items included, in tree order. */
	public static <T> List<T> findAll(Component root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(root))
			found.add(type.cast(root));
		if (root instanceof JMenu)
			for (Component c : ((JMenu) root).getMenuComponents())
				found.addAll(findAll(c, type));
		if (root instanceof Container)
			for (Component c : ((Container) root).getComponents())
				found.addAll(findAll(c, type));
		return found;
	}

	/** The first component of the type, with the given text when text is not null. */
	public static <T> T find(Component root, Class<T> type, String text) {
		for (T c : findAll(root, type))
			if (text == null || text.equals(((AbstractButton) c).getText()))
				return c;
		throw new AssertionError("no " + type.getSimpleName() + " " + text);
	}

	/** Waits up to ten seconds for a showing window that is or holds a component of the type. */
	public static <T> T waitFor(Class<T> type) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows())
				if (w.isShowing() && !findAll(w, type).isEmpty())
					return findAll(w, type).get(0);
			Thread.sleep(50);
		}
		throw new AssertionError("no " + type.getSimpleName() + " shown");
	}

	/** Clicks the button, answering the file chooser that it opens with the file. */
	public static void choose(AbstractButton button, File file) throws Exception {
		Thread answer = new Thread(() -> {
			try {
				JFileChooser chooser = waitFor(JFileChooser.class);
				SwingUtilities.invokeLater(() -> {
					chooser.setSelectedFile(file);
					chooser.approveSelection();
				});
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		});
		answer.setDaemon(true);
		answer.start();
		onEdt(button::doClick);
	}

	public static void mouse(Component c, int id, int clicks) {
		c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, 5, 5, clicks, false,
				MouseEvent.BUTTON1));
	}
}

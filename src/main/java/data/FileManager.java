package data;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Saves and loads timetables (.ttb): the rows written as Java objects, in order.
 */
public class FileManager {

	public static void save(File file, List<Handbook.Row> rows) {
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
			out.writeObject(new ArrayList<Handbook.Row>(rows));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A file that cannot be read as a timetable gives an empty list.
	 */
	@SuppressWarnings("unchecked")
	public static List<Handbook.Row> load(File file) {
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			return (List<Handbook.Row>) in.readObject();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return new ArrayList<Handbook.Row>();
	}
}

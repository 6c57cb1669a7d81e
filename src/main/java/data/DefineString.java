package data;

/**
 * Fixed strings shown by the program.
 */
public class DefineString {

	public static final String TITLE = "강의 시간표 만들기";
}

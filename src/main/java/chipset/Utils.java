package chipset;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {

	//kuupäev ja kellaaeg, kell on teine sõna
	public static String getFormattedDate() {
		return new SimpleDateFormat("dd.MM.yyyy HH:mm").format(new Date());
	}
}

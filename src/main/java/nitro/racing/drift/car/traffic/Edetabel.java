/*
 * Keeps the leaderboard as text lines in memory. The constructor loads them from a private app
 * file, or from the bundled raw resource when that file does not exist. addRecord inserts a new
 * line in score order, and saveEdetabel writes the whole list back to the private file.
 */
package nitro.racing.drift.car.traffic;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

//edetabel: read "nimi-skoor-kuupäev-km", parim skoor eespool
public class Edetabel {

	public ArrayList<String> read = new ArrayList<String>();

	public Edetabel(Context context, String failinimi) {
		InputStream in;
		try {
			in = context.openFileInput(failinimi);
		} catch (FileNotFoundException e) {
			in = context.getResources().openRawResource(R.raw.edetabel); //esimene edetabel
		}
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(in));
			String rida;
			while ((rida = reader.readLine()) != null) {
				read.add(rida);
			}
			reader.close();
		} catch (IOException e) {
			System.out.println("Edetabeli lugemise viga:" + e.getLocalizedMessage());
		}
	}

	public void addRecord(String nimi, String skoor, String kuupaev, String km) {
		int i = 0;
		// Skips each line whose second dash-separated field is at least the new score, so equal
		// scores keep arrival order: with scores 500 and 300, a new 300 goes in at index 2.
		while (i < read.size() && Integer.parseInt(read.get(i).split("-")[1]) >= Integer.parseInt(skoor)) {
			i++;
		}
		read.add(i, nimi + "-" + skoor + "-" + kuupaev + "-" + km);
	}

	public void saveEdetabel(Context context, String failinimi) {
		try {
			// MODE_PRIVATE replaces the file's old contents, so each save rewrites the full list.
			OutputStreamWriter writer = new OutputStreamWriter(context.openFileOutput(failinimi, Context.MODE_PRIVATE));
			for (String rida : read) {
				writer.write(rida + "\n");
			}
			writer.close();
		} catch (IOException e) {
			System.out.println("Edetabeli salvestamise viga:" + e.getLocalizedMessage());
		}
	}
}

/*
 * Loads a text map from a raw resource, one string per row, and turns it into wall geometry and
 * collision tests. LoadMapFile has to run first, because MakeVertices and kasCollision read the
 * rows it stores. Each '=' character marks a wall cell, whose column and row are scaled by the
 * cell size from the corner origin held in BHEngine.
 */
package nitro.racing.drift.car.traffic;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class Map {
	
	private ArrayList<String> slist;
	
	public void MakeVertices() {
	    int iz = 0;         // Käime läbi kaardi read
		 
	    for (iz=0; iz<slist.size(); iz++) { 
	      String sRida = slist.get(iz);
	      for (int ix=0; ix<sRida.length(); ix++) {
	    	char c= sRida.charAt(ix);
	          switch (c) {
	           // Only '=' produces geometry; every other character is open floor.
	           case '=' : teeSeinEsimene(ix,iz);
	             break;
	           default:
	               break;
	          }
	       }
	    }
	}
	
	public void teeSeinEsimene(int mitmesX,int mitmesZ) {

		// Seina kolmnurga kolm tippu
			BHEngine.vertices[BHEngine.vertices_Cursor++] = BHEngine.map_parem_esinurk_X   + mitmesX * BHEngine.map_dX;
			BHEngine.vertices[BHEngine.vertices_Cursor++] = BHEngine.map_sein_Y_min;
			BHEngine.vertices[BHEngine.vertices_Cursor++] =  BHEngine.map_parem_esinurk_Z + mitmesZ * BHEngine.map_dZ;
			BHEngine.vertices[BHEngine.vertices_Cursor++] = BHEngine.map_parem_esinurk_X   + (mitmesX +1) * BHEngine.map_dX;
			BHEngine.vertices[BHEngine.vertices_Cursor++] = BHEngine.map_sein_Y_min;
			BHEngine.vertices[BHEngine.vertices_Cursor++] = BHEngine.map_parem_esinurk_Z  + mitmesZ * BHEngine.map_dZ;
			BHEngine.vertices[BHEngine.vertices_Cursor++] = BHEngine.map_parem_esinurk_X   + mitmesX * BHEngine.map_dX;
			BHEngine.vertices[BHEngine.vertices_Cursor++] = BHEngine.map_sein_Y_max;
			BHEngine.vertices[BHEngine.vertices_Cursor++] =  BHEngine.map_parem_esinurk_Z + mitmesZ * BHEngine.map_dZ;
	}
	
	// kas punkt (x2,z2) on kaardi seina ruudus: 1 jah, 0 ei; lõigu algus (x1,z1) on juba vaba
	public int kasCollision(float x1, float z1, float x2, float z2) {
		// Example: with origin 0 and cell width 2, an x2 of 5.0 floors to column 2; floor rather
		// than a cast puts -0.5 in column -1, outside the map.
		int ix = (int) Math.floor((x2 - BHEngine.map_parem_esinurk_X) / BHEngine.map_dX);
		int iz = (int) Math.floor((z2 - BHEngine.map_parem_esinurk_Z) / BHEngine.map_dZ);
		// Points outside the rows or past the end of a row count as free, so rows may differ in
		// length.
		if (iz < 0 || iz >= slist.size() || ix < 0 || ix >= slist.get(iz).length()) return 0;
		return slist.get(iz).charAt(ix) == '=' ? 1 : 0;
	}

	public int kasCollisionLiikumine(float x1, float z1, float x2, float z2) {
		return kasCollision(x1, z1, x2, z2);
	}

	public int kasCollision3(float x1, float z1, float x2, float z2, boolean bLiikuja) {
		return kasCollision(x1, z1, x2, z2);
	}
	
	public void LoadMapFile(Context con,int iMapFile_ID) {
		
		  InputStream inputStream = con.getResources().openRawResource(iMapFile_ID);

		  slist = new ArrayList<String>(); 

		  try{
		    InputStreamReader inputreader = new InputStreamReader(inputStream);
		    BufferedReader buffreader = new BufferedReader(inputreader);
		    String line;
		    while (( line = buffreader.readLine()) != null) { 

		       		slist.add(line);
 		    }
		    buffreader.close();
		  }
		  
		  catch (IOException e) {
		    // On a read error, the rows read so far stay in slist.
		    System.out.println("VIGA:"+ e.getLocalizedMessage());
		    e.printStackTrace();
		  }
  		System.out.println("Map sisseloetud valmis");
	}

}

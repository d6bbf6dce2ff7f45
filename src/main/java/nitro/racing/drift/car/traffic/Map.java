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
	
	public void LoadMapFile(Context con,int iScoreFile_ID) {
		
		  InputStream inputStream = con.getResources().openRawResource(iScoreFile_ID);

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
		    System.out.println("VIGA:"+ e.getLocalizedMessage());
		    e.printStackTrace();
		  }
  		System.out.println("Map sisseloetud valmis");
	}

}

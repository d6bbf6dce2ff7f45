/*
 * Feeds a list of ranked result rows: the constructor copies the given list into an array, and
 * getView turns each entry into one row. Rows are inflated from the row layout only when no
 * recycled view is passed in, and their five TextViews are cached in a ViewHolder stored as the
 * view's tag, so reused rows skip the lookups.
 */
package nitro.racing.drift.car.traffic;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class MyPerformanceArrayAdapter extends ArrayAdapter<String>implements TextToSpeech.OnInitListener 
{

	  private final Activity context;
	  
	  private final String[] listiread;

		  
		  




	  public MyPerformanceArrayAdapter(Activity context, ArrayList<String> slist) {
	    super(context, R.layout.row, slist);
	    System.out.println("MyPerformanceArrayAdapter alustas");
	    
	    
	    this.context = context;
	    
	    
	    listiread = new String[slist.size()];
	    for (int i=0;i<slist.size();i++)
	    {
	    	 listiread[i] = new String();
	    	listiread[i] = slist.get(i);
	    	 
	    }
	    System.out.println("MyPerformanceAdapter sai massiivi t\ufffdidetud");

	  }
	  
	  static class ViewHolder {
		    public TextView Koht;
		    public TextView Top1Text;
		    public TextView Top2Text	;
		    public TextView TopMissions;
		    public TextView BottomText;
		  }


	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	    
		 
		  View rowView = convertView;
		  
		  
		  
		 
		    
		    // reuse views
		    if (rowView == null) {
		    	
		     rowView = context.getLayoutInflater().inflate(R.layout.row, null);
		      // configure view holder
		      ViewHolder viewHolder = new ViewHolder();
		      viewHolder.Koht = (TextView) rowView.findViewById(R.id.topkohttext);
		      viewHolder.Top1Text = (TextView) rowView.findViewById(R.id.top1text);
		      viewHolder.Top2Text = (TextView) rowView.findViewById(R.id.top2text);
		      viewHolder.TopMissions = (TextView) rowView.findViewById(R.id.topmissionstext);
		      viewHolder.BottomText = (TextView) rowView.findViewById(R.id.bottomtext);
		      
		      rowView.setTag(viewHolder);
		    }

		 
		    ViewHolder holder = (ViewHolder) rowView.getTag();
		    // Each entry needs four fields separated by '-': e.g. "A-B-C-12" shows A, B, C and "12
		    // km.", while a fourth field of "0" shows blank; further fields are ignored.
		    String s = listiread[position];
		    try
		    {
	
		    String sTop1 = s.split("-")[0];
		    String sTop2 = s.split("-")[1];
		    String sBottom = s.split("-")[2];
		    String sTopMissions = s.split("-")[3];
		    if (sTopMissions.compareTo("0") == 0) 
		    	{sTopMissions = "";} 
		    	else
		    	{sTopMissions = sTopMissions+" km.";}
		
		    holder.Top1Text.setText(sTop1);
		    holder.Top2Text.setText(sTop2);
		    holder.BottomText.setText(sBottom);
		    holder.TopMissions.setText(sTopMissions);
		    // Rank text is the 1-based position, so row 0 shows "1.".
		    holder.Koht.setText(String.valueOf((position + 1)) +".");
		    }
		    catch (Exception e)
		    {
		    // An entry with fewer than four fields fails the split indexing, and the row is
		    // returned with whatever text its recycled views already held.
		    System.out.println("Myperformance adapteri viga");
		    
		    }
		    
	   
	    return rowView;
	    
	    
	  }
	  
	  
	@Override
	public void onInit(int status) {
		
	}








}

/*
 * Shows one random database entry as a title and body text, and loads another after a short
 * progress-dialog pause when a button is pressed. A second button opens a sharing page in a
 * browser, and a banner ad is placed at the top. onCreate wires the buttons and the ad, and
 * RunDatabse does each load. RunDatabse overwrites DataFromDB and result_array every time it runs.
 */
package b.barcaletashqip;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.SQLException;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

public class MainActivity extends Activity {
	String [] result_array;
	ProgressDialog pDialog;
	String Selecteditem;
	String[]DataFromDB;
	Spinner samplespinner;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
        final TextView titull = findViewById(R.id.thetitulli);
		// The first entry is loaded as soon as the layout is set, so the screen never starts with
		// empty text.
		RunDatabse(titull);
		Button shpernda = findViewById(R.id.shpernda);
		shpernda.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                  Uri uri = Uri.parse("https://www.facebook.com/sharer/sharer.php?u=https://play.google.com/store/apps/details?id=b.barcaletashqip");
                  Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                  startActivity(intent);
            }
      });
		
		 // Admob stuff
		 AdView mAdView = new AdView(this);
		 mAdView.setAdSize(AdSize.SMART_BANNER);
		 mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		 AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

		 // Add the AdView to the view hierarchy. The view will have no size

		 // until the ad is loaded.

		 LinearLayout layoutTop = findViewById(R.id.adTop);
		 // Clearing the container first leaves exactly one AdView in it.
		 layoutTop.removeAllViews(); // optional: in case you are reusing the layout

		 layoutTop.addView(mAdView);



		 // Start loading the ad in the background.

		 mAdView.loadAd(adRequestBuilder.build());
		
		//---button that loads another random entry
		Button barbutoni = findViewById(R.id.bar_butoni);
		barbutoni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
          	  pDialog = new ProgressDialog(MainActivity.this);
          	  pDialog.setMessage("Ju lutemi prisni..."); 
               pDialog.setIndeterminate(true);
               // Back cannot dismiss the dialog, so it stays until the worker thread dismisses it
               // after the load.
               pDialog.setCancelable(false);
               pDialog.show();
              // wait briefly on another thread, then load the next entry
				new Thread(() -> {
              // The loop sleeps 200 ms on each of four passes (0 to 3), about 800 ms in all, and
              // loads only on the last pass.
              for (int progresi = 0; progresi <= 3; progresi++) {
                  try {
                      Thread.sleep(200);
                  } catch (InterruptedException e) { }
                  if (progresi == 3) {
						// Views may only be changed on the UI thread, so the load and the dismiss
						// are posted there.
						runOnUiThread(() -> {
                      RunDatabse(titull);
                      pDialog.dismiss();
						});
                      break;
                  }
              }
				}).start();
          	
            }
        });
		
	}
	
	public void RunDatabse(View v)
	{
		DatabaseHelper myDbHelper = new DatabaseHelper(this);
        try {
        	int Min = 1;
        	int Max = 2043;
            // Math.random() is in [0,1), so the index ranges from 1 to 2043 inclusive; for example
            // 0.5 gives 1021.5, truncated to 1021, plus 1 gives 1022.
            int rIndex =  Min + (int)(Math.random() * ((Max - Min) + 1));
            	 myDbHelper.createDataBase();
		 DataFromDB = myDbHelper.ReadFromDB(""+rIndex+"");
		  if (DataFromDB.length > 0) {
              // We have results, set them to our view
              for (int i = 0; i < DataFromDB.length; i++) {
               // Each row is split on "--": part 0 becomes the title and part 1 the body.
               result_array = DataFromDB[i].split("--");
              
              
              for (int j=0;j<result_array.length;j++)
          	{
          	if (result_array[j].length() != 0 )
          	{
          		
          		    TextView barcaleta = findViewById(R.id.thebarcaleta);
          			TextView titulli = findViewById(R.id.thetitulli);
          				String  tit= new String(result_array[0]);
          				// Upper-cases only the first character, so "abc" becomes "Abc".
          				tit = Character.toUpperCase(tit.charAt(0)) + tit.substring(1);
          				titulli.setText(tit);
          				String  lidhja= new String(result_array[1]);
						// Turns each literal backslash-n pair stored in the text into a real line
						// break.
						lidhja = lidhja.replace("\\n", "\n");
          				barcaleta.setText(lidhja);
          				
          		}
          	}
          }
		  }
		} catch (IOException ioe) {
			// A failure to create the database becomes an Error, which ends the app.
			throw new Error("Unable to create database");
		}
		try {
			myDbHelper.openDataBase();
			myDbHelper.myDataBase.close();
		}catch(SQLException sqle){
			throw sqle;
			}
		
	}

}

/*
 * Shows one detail entry chosen by intent extras: the "Data" extra is a number word that picks
 * which image from the "imglist" extra goes into the image view, while "name" and "Details" fill
 * the title and body and, once an entry matches, the header too. The screen also loads a banner
 * and a native ad. Both the header back arrow and the system back action go through AdManager's
 * back-click interstitial before the activity finishes. Tapping the img view opens Medal_Activity
 * through the counted interstitial.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welritor.skin.dailydiamondtips.R;

import app.ads.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Objects;

public class Famousskin_Details_Activity extends AppCompatActivity {

    public ImageView img,imageView;
    /**
     * title and detail receive the name and Details extras; tex is the header text and is filled
     * only when Data matches a known entry.
     */
    public TextView title,detail,tex;

    public ImageView back;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famousskin_details);

        // Ad slots are looked up by id and handed straight to AdManager, which is fetched through
        // getInstance(this) on every use rather than kept in a field.
        AdManager.getInstance(this).showBannerAd(this, findViewById(R.id.ad_view));
        AdManager.getInstance(this).showNativeAd(this, findViewById(R.id.ad_view1));

        imageView=findViewById(R.id.imageone);
        title=findViewById(R.id.text_final);
        detail=findViewById(R.id.text_final2);
        back=findViewById(R.id.imgback);
        tex=findViewById(R.id.headertext);
        RelativeLayout rela=findViewById(R.id.rela);
        img=findViewById(R.id.img);

        // Routing the arrow through onBackPressed makes it follow the same
        // interstitial-then-finish path as the system back action.
        back.setOnClickListener(view -> onBackPressed());

        // Medal_Activity is started only from inside the callback given to
        // showInterstitialByCount, so the screen opens only when AdManager runs that callback.
        img.setOnClickListener(view -> AdManager.getInstance(this).showInterstitialByCount(this, () ->
                startActivity(new Intent(Famousskin_Details_Activity.this,Medal_Activity.class))));


        // All extras are read as nullable strings, and a missing Details or name still reaches
        // setText when Data matches.
        String Data = getIntent().getStringExtra("Data");
        String Details = getIntent().getStringExtra("Details");
        String name = getIntent().getStringExtra("name");
        getIntent().getStringExtra("sname");
        // If the extra is missing, the list is null and any matched branch throws
        // NullPointerException.
        ArrayList<Integer> imglistimg = getIntent().getIntegerArrayListExtra("imglist");

        // Each number word maps to index n minus 1 in the image list, so "three" selects get(2)
        // and "twentyfour" selects get(23). Matching is exact and case-sensitive, and a null Data
        // matches no branch because Objects.equals tolerates null.
        if (Objects.equals("one", Data)) {
            title.setText(name);
            detail.setText(Details);
            // The list holds drawable resource ids for setImageResource. An index past its end
            // throws IndexOutOfBoundsException, so "twentyfour" needs a list of at least 24
            // entries.
            imageView.setImageResource(imglistimg.get(0));
        } else if (Objects.equals("two", Data)) {
            title.setText(name);
            detail.setText(Details);
            imageView.setImageResource(imglistimg.get(1));
        }
        else if (Objects.equals("three", Data)) {
            title.setText(name);
            detail.setText(Details);
            imageView.setImageResource(imglistimg.get(2));
        } else if (Objects.equals("four", Data)) {
            title.setText(name);
            detail.setText(Details);
            imageView.setImageResource(imglistimg.get(3));
        } else if (Objects.equals("five", Data)) {
            title.setText(name);
            detail.setText(Details);
            imageView.setImageResource(imglistimg.get(4));
        }

        else if (Objects.equals("six", Data)) {
            title.setText(name);
            detail.setText(Details);
            imageView.setImageResource(imglistimg.get(5));
        } else if (Objects.equals("seven", Data)) {
            title.setText(name);
            detail.setText(Details);
            imageView.setImageResource(imglistimg.get(6));
        } else if (Objects.equals("eight", Data)) {
            title.setText(name);
            detail.setText(Details);
            imageView.setImageResource(imglistimg.get(7));
        }

        else if (Objects.equals("nine", Data)) {
            title.setText(name);
            detail.setText(Details);
            imageView.setImageResource(imglistimg.get(8));
        } else if (Objects.equals("ten", Data)) {
            title.setText(name);
            detail.setText(Details);
            imageView.setImageResource(imglistimg.get(9));
        } else if (Objects.equals("eleven", Data)) {
            title.setText(name);
            detail.setText(Details);
            imageView.setImageResource(imglistimg.get(10));
        }

        else if (Objects.equals("twelve", Data)) {
            title.setText(name);
            detail.setText(Details);
            imageView.setImageResource(imglistimg.get(11));
        } else if (Objects.equals("thirteen", Data)) {
            title.setText(name);
            detail.setText(Details);
            imageView.setImageResource(imglistimg.get(12));
        } else if (Objects.equals("forteen", Data)) {
            title.setText(name);
            detail.setText(Details);
            imageView.setImageResource(imglistimg.get(13));
        }

        else if (Objects.equals("fifteen", Data)) {
            title.setText(name);
            detail.setText(Details);
            imageView.setImageResource(imglistimg.get(14));
        } else if (Objects.equals("sixteen", Data)) {
            title.setText(name);
            detail.setText(Details);
            imageView.setImageResource(imglistimg.get(15));
        } else if (Objects.equals("seventeen", Data)) {
            title.setText(name);
            detail.setText(Details);
            imageView.setImageResource(imglistimg.get(16));
        }

        else if (Objects.equals("eighteen", Data)) {
            title.setText(name);
            detail.setText(Details);
            imageView.setImageResource(imglistimg.get(17));
        } else if (Objects.equals("ninteen", Data)) {
            title.setText(name);
            detail.setText(Details);
            imageView.setImageResource(imglistimg.get(18));
        }else if (Objects.equals("twenty", Data)) {
            title.setText(name);
            detail.setText(Details);
            imageView.setImageResource(imglistimg.get(19));
        }else if (Objects.equals("twentyone", Data)) {
            title.setText(name);
            detail.setText(Details);
            imageView.setImageResource(imglistimg.get(20));
        }




        else if (Objects.equals("twentytwo", Data)) {
            title.setText(name);
            detail.setText(Details);
            imageView.setImageResource(imglistimg.get(21));
        } else if (Objects.equals("twentythree", Data)) {
            title.setText(name);
            detail.setText(Details);
            imageView.setImageResource(imglistimg.get(22));
        } else if (Objects.equals("twentyfour", Data)) {
            title.setText(name);
            detail.setText(Details);
            imageView.setImageResource(imglistimg.get(23));
        } else {
            // Unknown entry: leave the header untouched
            return;
        }


        // Reached only after some branch matched, since the final else returns; the header then
        // repeats the same name shown in the title.
        tex.setText(name);
    }

    /**
     * super is not called, so the activity closes only when AdManager invokes the finish callback
     * passed to showBackClickInterstitial.
     */
    @Override
    public final void onBackPressed() {
        AdManager.getInstance(this).showBackClickInterstitial(this, this::finish);
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}

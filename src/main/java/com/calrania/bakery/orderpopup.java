/*
 * Shows a popup over a transparent window with the picture and name of one bakery item, plus fixed
 * ingredient and allergen texts. onCreate binds the widgets and builds three pairs of parallel
 * lists for chocolates, cakes and cookies, each holding nine names and nine drawables. On each
 * resume it reads the int extra "tag" from the launching intent, and viewScreen picks the list
 * pair named by the static constantApp.whichActvity and shows the entry at index tag. The order
 * button opens the order screen, and the close icon opens gallery_activity.
 */
package com.calrania.bakery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrania.bakery.constant.constantApp;

import java.util.ArrayList;

public class orderpopup extends Activity implements View.OnClickListener {

    TextView belowpicText, ingredient, allerg;
    ImageView picture, close;
    int tag;
    Button order;

    /**
     * Parallel lists: in each category, entry i of the name list describes the drawable at entry i
     * of the image list.
     */
    ArrayList<String> choconame;
    ArrayList<Integer> chocoimage;
    ArrayList<Integer> cakeimage;
    ArrayList<String> cakename;
    ArrayList<Integer> cookieimage;
    ArrayList<String> cookiename;

    @Override
    protected void onResume() {
        super.onResume();
        Intent in = getIntent();
        Bundle bun = in.getExtras();
        // If the bundle has no "tag", getInt yields 0, the first item. viewScreen uses tag as a
        // list index, so it must lie between 0 and 8.
        tag = bun.getInt("tag");
        // onResume runs after onCreate, so prepareList has already filled the lists that
        // viewScreen reads.
        viewScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent background, so the activity behind shows around the popup.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.order_now_popup);

        // findviewbid for widget

        loadwidget();

        prepareList();

    }

    public void loadwidget() {

        picture = (ImageView) findViewById(R.id.popupimage);

        close = (ImageView)findViewById(R.id.closepop);
        // The close icon and the order button both use this activity as their listener, and
        // onClick tells them apart by view ID.
        close.setOnClickListener(this);
        belowpicText = (TextView) findViewById(R.id.popuptext1);
        ingredient = (TextView) findViewById(R.id.popupIngredeints);
        ingredient
                .setText("The intimate chemistry among key ingredients delivers the foundation for good cake. Flour thickens the batter and provides gluten, a "
                        + "protein that gives the cake structure. It forms when flour is combined with a liquid and agitated. Don\u2019t overmix, which can cause"
                        + " your cake to turn tough. Leaveners, like baking soda or powder, produce carbon dioxide bubbles, which are trapped by the starch in t"
                        + "he batter and expand during baking, causing the cake to rise. Fats, like butter, shortening");

        allerg = (TextView) findViewById(R.id.popupAllergen);
        allerg.setText("We're sorry. This is a product that's made-to-order in store, so we don't have nutrition and allergy details online."
                + "Please contact your local shop");

        order = (Button) findViewById(R.id.ordernow);
        order.setOnClickListener(this);
    }

    public void prepareList() {

        choconame = new ArrayList<String>();
        chocoimage = new ArrayList<Integer>();

        cakeimage = new ArrayList<Integer>();
        cakename = new ArrayList<String>();
        cookieimage = new ArrayList<Integer>();

        cookiename = new ArrayList<String>();

        choconame.add("Chocolate");
        choconame.add("Orange Chocolate");
        choconame.add("Chocolate Ginger Cake");
        choconame.add("Valrhona Chocolate");
        choconame.add("Mousse Chocolate");
        choconame.add("Dark Chocolate");
        choconame.add("Almond Coconut Chocolate");
        choconame.add("Chocolate Truffles");
        choconame.add("Truffles");

        chocoimage.add(R.drawable.choco_1);
        chocoimage.add(R.drawable.choco_2);
        chocoimage.add(R.drawable.choco_3);
        chocoimage.add(R.drawable.choco_4);
        chocoimage.add(R.drawable.choco_5);
        chocoimage.add(R.drawable.choco_6);
        chocoimage.add(R.drawable.choco_7);
        chocoimage.add(R.drawable.choco_8);
        chocoimage.add(R.drawable.choco_9);

        cakeimage.add(R.drawable.cake_1);
        cakeimage.add(R.drawable.cake_2);
        cakeimage.add(R.drawable.cake_3);
        cakeimage.add(R.drawable.cake_4);
        cakeimage.add(R.drawable.cake_5);
        cakeimage.add(R.drawable.cake_6);
        cakeimage.add(R.drawable.cake_7);
        cakeimage.add(R.drawable.cake_8);
        cakeimage.add(R.drawable.cake_9);

        cakename.add("Body Shower Cake ");
        cakename.add("Ladybug Cake");
        cakename.add("Bunny Cake");
        cakename.add("Party Cake");
        cakename.add("Barbie Cake");
        cakename.add("Wedding Cake");
        cakename.add("Fruit Cake");
        cakename.add("Spider man Cake");
        cakename.add("Love Cake");

        cookieimage.add(R.drawable.cookies_1);
        cookieimage.add(R.drawable.cookies_2);
        cookieimage.add(R.drawable.cookies_3);
        cookieimage.add(R.drawable.cookies_4);
        cookieimage.add(R.drawable.cookies_5);
        cookieimage.add(R.drawable.cookies_6);
        cookieimage.add(R.drawable.cookies_7);
        cookieimage.add(R.drawable.cookies_8);
        cookieimage.add(R.drawable.cookies_9);

        cookiename.add("Chip Cookies");
        cookiename.add("Butter Cookies");
        cookiename.add("Grinch Cookies");
        cookiename.add("Cake Cookies");
        cookiename.add("Choco Cookies");
        cookiename.add("Rainbow Cookies");
        cookiename.add("Mini Cookies");
        cookiename.add("Watermelon Cookies");
        cookiename.add("Mint Oreo Cookies");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.ordernow:
            // The order screen takes its item from constantApp rather than from extras on this
            // intent.
            Intent i = new Intent(getApplicationContext(), order.class);
            startActivity(i);
            break;
        case R.id.closepop:
        	// Closing starts gallery_activity as a new activity instead of finishing this popup.
        	Intent in=new Intent(getApplicationContext(),gallery_activity.class);
        	startActivity(in);
        
        default:
            break;
        }
    }

    public void viewScreen() {

        // whichActvity selects the category by exact string match. With any other value no branch
        // runs, and the popup keeps the layout's default picture and text. Example: "cookies" with
        // tag 2 shows cookies_3 with "Grinch Cookies".
        if (constantApp.whichActvity.equals("cake")) {
            picture.setImageResource(cakeimage.get(tag));
            belowpicText.setText(cakename.get(tag));
        }

        else if (constantApp.whichActvity.equals("cookies")) {
            picture.setImageResource(cookieimage.get(tag));
            belowpicText.setText(cookiename.get(tag));
        }

        else if (constantApp.whichActvity.equals("choco")) {
            picture.setImageResource(chocoimage.get(tag));
            belowpicText.setText(choconame.get(tag));
        }

    }
}

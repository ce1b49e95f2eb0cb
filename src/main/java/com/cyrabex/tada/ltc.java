/*
 * Shows reference notes on leave rules as an expandable list of headings, each with its own rows
 * of text. onCreate builds the data first, hands the heading list and the heading-to-rows map to
 * an ExpandableListAdapter, and then adds listeners that toast a heading's text when its group is
 * expanded or collapsed. The heading strings act both as the text shown and as the map keys, so
 * the two structures are tied by value. All the data is hard-coded, and it is rebuilt each time
 * the activity is created.
 */
package com.cyrabex.tada;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ltc extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ltc);
        expListView = findViewById(R.id.lvExp);
        // The lists must exist before the adapter is built, because the adapter is given the
        // references that prepareListData creates.
        prepareListData();
        listAdapter = new ExpandableListAdapter(this,listDataHeader,listDataChild);
        expListView.setAdapter(listAdapter);

        // Listview Group click listener
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning false leaves the click unhandled, so the list still expands or
                // collapses the group itself and then fires the listeners below.
                return false;
            }
        });

        // Listview Group expanded listener
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // groupPosition indexes listDataHeader in the order of the add calls, so expanding
                // the second group toasts "177 B".
                Toast.makeText(getApplicationContext(),
                        listDataHeader.get(groupPosition) , Toast.LENGTH_SHORT).show();
            }
        });

        // Listview Group collasped listener
        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                // The collapse toast shows the same heading text as the expand toast, so the two
                // look the same.
                Toast.makeText(getApplicationContext(),
                        listDataHeader.get(groupPosition) , Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * These fields are package-private and are assigned only in onCreate and prepareListData; the
     * listeners read listDataHeader later, once it is filled.
     */
    ExpandableListView expListView;
    ExpandableListAdapter listAdapter;
    List<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;

    /**
     * Fills listDataHeader with five headings and listDataChild with one list of rows for each.
     * Both fields are replaced with new collections on every call.
     */
    private void prepareListData() {
        listDataHeader = new ArrayList<String>();
        listDataChild  = new HashMap<String, List<String>>();

        // The order here sets the group order on screen and matches the get(0) to get(4) calls at
        // the end of this method.
        listDataHeader.add("177 A");
        listDataHeader.add("177 B");
        listDataHeader.add("177 C");
        listDataHeader.add("Additional Warrant");
        listDataHeader.add("Notes");

        // Each string becomes one child row under its heading, shown exactly as written, with
        // spaces at the start kept.
        List<String> A1 = new ArrayList<>();
        A1.add("Officer and his/her family can visit hometown (from duty station) every year.");
        A1.add("The concession is available to the dependent parents, even if they are staying at station " +
                "other than the duty station of the officer.");

        List<String> B1 = new ArrayList<>();
        B1.add("Officer and family can visit anywhere in India (from duty station) once in a block " +
                "of two years.");
        B1.add("Block is counted from odd to even year, e.g. 2013-2014.");
        B1.add("But during that year, officer and family have to visit the same destination " +
                "(hometown or anywhere in India) in a particular year, under this clause.");
        B1.add("If family visits the officer to his duty station in field, by availing LTC under Rule 177B, " +
                "the officer loses his entitlement of 177B.");
        B1.add("The concession is available only to the officer, spouse and children and not to " +
                "the dependant parents etc.");
        B1.add("In case, the officer and family avail LTC under Rule 177 B TR, they can not visit hometown during that" +
                " year.");

        List<String> C1 = new ArrayList<>();
        C1.add("Married officers posted to field / operational area can visit their family at SPR " +
                "(Selected place of residence which can be old duty station or " +
                "home town or any separated family accommodation station or any other station in India) " +
                "where the family is actually staying.");
        C1.add("This concession is admissible to the officer only, in lieu of LTC under Rule 177A.");
        C1.add(" When officer avails this concession, his family can visit hometown under Rule 177A from SPR.");

        List<String> AW = new ArrayList<>();
        AW.add("Officers, who are posted in field and have kept the family at home town/old duty station/SPR/SFA station " +
                "are entitled for additional LTC for visiting hometown/SPR.");
        AW.add(" This is in addition to his/her entitlement under Rule 177A/177B/177C.");
        AW.add("Though it is authorized as an Additional Warrant, the officer can perform journey by air also");

        List<String> N = new ArrayList<>();
        N.add("  Under Rule 177C and by using facility of additional warrant, the officer posted in field / " +
                "operational areas can visit his SPR twice in a year, but in that case he will lose his entitlement under Rule 177A (hometown LTC).");
        N.add(" An unmarried officer posted in field also is entitled to visit hometown using facility of " +
                "additional warrant.Thus he can visit his hometown twice (once under Rule 177A then under Rule 177C).");
        N.add("If the officer posted in field/ concessional area as well as his family decides to go " +
                "to some another place under Rule 177B, in this case the officer has to start his journey from his " +
                "duty station, while the family starts from hometown/SPR.");
        N.add("Return journey of the family under LTC should be completed within 6 months from onward journey.");


        // Each heading is linked to its rows by string key, so two equal headings would share one
        // map entry and the later put would win.
        listDataChild.put(listDataHeader.get(0),A1);
        listDataChild.put(listDataHeader.get(1),B1);
        listDataChild.put(listDataHeader.get(2),C1);
        listDataChild.put(listDataHeader.get(3),AW);
        listDataChild.put(listDataHeader.get(4),N);

    }


}

// Stand-in for the Fragmentation library's SupportActivity: a plain FragmentActivity base.
package me.yokeyword.fragmentation;

import androidx.fragment.app.FragmentActivity;

public class SupportActivity extends FragmentActivity {
}

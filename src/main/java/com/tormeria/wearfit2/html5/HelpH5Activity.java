package com.tormeria.wearfit2.html5;

import com.tormeria.wearfit2.ui.activity.help.HelpActivity;

/**
 * The help page opened from About. Its web address is not in the project, so it shows the app's
 * own operation help (HelpActivity: the common questions and their answers).
 */
public class HelpH5Activity extends HelpActivity {
}

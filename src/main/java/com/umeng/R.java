package com.umeng;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131231480;
        public static final int umeng_socialize_btn_bg = 2131231481;
        public static final int umeng_socialize_copy = 2131231482;
        public static final int umeng_socialize_copyurl = 2131231483;
        public static final int umeng_socialize_delete = 2131231484;
        public static final int umeng_socialize_edit_bg = 2131231485;
        public static final int umeng_socialize_menu_default = 2131231488;
        public static final int umeng_socialize_more = 2131231489;
        public static final int umeng_socialize_share_music = 2131231490;
        public static final int umeng_socialize_share_video = 2131231491;
        public static final int umeng_socialize_share_web = 2131231492;

        private drawable() {
        }
    }

    public static final class id {
        public static final int progress_bar_parent = 2131297317;
        public static final int root = 2131297414;
        public static final int socialize_image_view = 2131297524;
        public static final int socialize_text_view = 2131297525;
        public static final int umeng_back = 2131297925;
        public static final int umeng_del = 2131297926;
        public static final int umeng_image_edge = 2131297927;
        public static final int umeng_share_btn = 2131297928;
        public static final int umeng_share_icon = 2131297929;
        public static final int umeng_socialize_follow = 2131297930;
        public static final int umeng_socialize_follow_check = 2131297931;
        public static final int umeng_socialize_share_bottom_area = 2131297932;
        public static final int umeng_socialize_share_edittext = 2131297933;
        public static final int umeng_socialize_share_titlebar = 2131297934;
        public static final int umeng_socialize_share_word_num = 2131297935;
        public static final int umeng_socialize_titlebar = 2131297936;
        public static final int umeng_title = 2131297937;
        public static final int umeng_web_title = 2131297938;
        public static final int webView = 2131297973;

        private id() {
        }
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131493318;
        public static final int umeng_socialize_oauth_dialog = 2131493325;
        public static final int umeng_socialize_share = 2131493326;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886163;
        public static final int umeng_socialize_sharetodouban = 2131887192;
        public static final int umeng_socialize_sharetolinkin = 2131887193;
        public static final int umeng_socialize_sharetorenren = 2131887194;
        public static final int umeng_socialize_sharetosina = 2131887195;
        public static final int umeng_socialize_sharetotencent = 2131887196;
        public static final int umeng_socialize_sharetotwitter = 2131887197;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131952010;
        public static final int umeng_socialize_popup_dialog = 2131952177;

        private style() {
        }
    }
}

/*
 * Static data for root and tamper detection. It lists the package names of root managers and of
 * apps that patch or hook others, system mount points expected to be read-only, and folders to
 * probe for an su binary. The three lists are shared static arrays read directly by the checks.
 * suSearchPaths builds a new array on every call, so a caller may change what it gets without
 * affecting any other caller.
 */
package com.welritor.skin.dailydiamondtips.SK;

/**
 * Package lists and paths read by SplashActivity's root checks (the same values as RootBeer's own
 * lists, whose holder class is not public).
 */
public final class RootCheckLists {

    /** Root-management apps. */
    public static final String[] rootAppPackages = {
            "com.noshufou.android.su", "com.noshufou.android.su.elite", "eu.chainfire.supersu",
            "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su",
            "com.topjohnwu.magisk", "com.kingroot.kinguser", "com.kingo.root",
            "com.smedialink.oneclickroot", "com.zhiqupk.root.global", "com.alephzain.framaroot"};

    /** Apps that patch, pirate or hook other apps. */
    public static final String[] dangerousAppPackages = {
            "com.koushikdutta.rommanager", "com.koushikdutta.rommanager.license",
            "com.dimonvideo.luckypatcher", "com.chelpus.lackypatch", "com.ramdroid.appquarantine",
            "com.ramdroid.appquarantinepro", "com.android.vending.billing.InAppBillingService.COIN",
            "com.android.vending.billing.InAppBillingService.LUCK", "com.chelpus.luckypatcher",
            "com.blackmartalpha", "org.blackmart.market", "com.allinone.free", "com.repodroid.app",
            "org.creeplays.hack", "com.baseappfull.fwd", "com.zmapp", "com.dv.marketmod.installer",
            "org.mobilism.android", "com.android.wp.net.log", "com.android.camera.update",
            "cc.madkite.freedom", "com.solohsu.android.edxp.manager", "org.meowcat.edxposed.manager",
            "com.xmodgame", "com.cih.game_cih", "com.charles.lpoqasert", "catch_.me_.if_.you_.can_"};

    /** System paths that must not be mounted read-write. */
    public static final String[] pathsThatShouldNotBeWritable = {
            "/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc"};

    /** Folders where an su binary is looked for; each ends with "/". */
    public static String[] suSearchPaths() {
        // Each entry ends with "/", so a caller can append a binary name directly: "/system/xbin/"
        // + "su" gives "/system/xbin/su". The result holds fourteen folders, from data and system
        // locations to /cache/ and /dev/.
        return new String[]{"/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
                "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/",
                "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/"};
    }
}

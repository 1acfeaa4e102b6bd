/*
 * Empty completion listener passed to the ads SDK setup, so completion triggers no action here.
 */
package com.welritor.skin.dailydiamondtips.SK;

import adsinit.InitCompleteListener;

public final class InitCallback implements InitCompleteListener {
    @Override
    public void onComplete() {}
}

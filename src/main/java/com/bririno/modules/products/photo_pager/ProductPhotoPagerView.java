/*
 * Lets the presenter set the screen title and load the pager with pictures and a start page.
 */
package com.bririno.modules.products.photo_pager;

import com.bririno.core.io.bririno_api.model.Picture;

import java.util.ArrayList;

public interface ProductPhotoPagerView
{
    void setTitle(String productName);

    void initPager(ArrayList<Picture> pictures, int selectedPage);
}

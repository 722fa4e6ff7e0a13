/*
 * Holds the edit form's data for an existing product. The constructor copies the product's name,
 * description and price into the form fields. It turns each remote picture into a cached key and
 * records which picture id each key stands for. EditInformationStepPresenter later uses those ids
 * to tell already uploaded pictures apart from new ones.
 */
package com.bririno.modules.products.operations.edit;

import com.bririno.core.io.bririno_api.model.Picture;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.modules.products.operations.common.CommonProductModel;
import com.bririno.modules.products.operations.edit.information.EditInformationStepPresenter;

import java.util.ArrayList;
import java.util.HashMap;

public class EditProductModel extends CommonProductModel
{
    // Maps the cached key of each already uploaded picture to its picture id
    private HashMap<String,Long> previousPicturesIds = new HashMap<>();

    /**
     * Pictures are visited in list order. A main picture goes to the front and the others are
     * appended, so [A, B(main), C] gives the keys [B, A, C].
     */
    public EditProductModel(Product product)
    {
        super();
        this.product = product;
        this.title = product.getName();
        this.description = product.getDescription();
        this.price = String.valueOf(product.getPrice());

        ArrayList<Picture> pictures = product.getPictures();
        // A null or empty picture list leaves cachedKeys and previousPicturesIds as the superclass
        // and field initializer left them.
        if (pictures!=null && pictures.size()>0)
        {
            for (Picture p:pictures)
            {
                // The prefix marks a key as a picture already on the server rather than a local
                // file.
                String key = EditInformationStepPresenter.REMOTE_CACHED_KEY_PREFFIX + p.getUrl();
                if (p.isMain())
                {
                    cachedKeys.add(0, key);
                }
                else
                {
                    cachedKeys.add(key);
                }
                // Two pictures with the same url give the same key: the list then holds the key
                // twice and the map keeps the later id.
                previousPicturesIds.put(key, p.getId());
            }
        }
    }

    public HashMap<String, Long> getPreviousPicturesIds() {
        return previousPicturesIds;
    }

    public void setPreviousPicturesIds(HashMap<String, Long> previousPicturesIds) {
        this.previousPicturesIds = previousPicturesIds;
    }
}

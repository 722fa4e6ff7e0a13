/*
 * Product-creation model that inherits all its state from CommonProductModel and adds no members.
 */
package com.bririno.modules.products.operations.create;

import com.bririno.modules.products.operations.common.CommonProductModel;

public class CreateProductModel extends CommonProductModel{
}

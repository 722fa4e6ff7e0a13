/*
 * Binds PaginatedResponse to Product, so the element type survives at runtime in a concrete class.
 */
package com.bririno.core.io.bririno_api.operation.responses;

import com.bririno.core.io.bririno_api.model.Product;

public class ProductsResponse extends PaginatedResponse<Product> {
}

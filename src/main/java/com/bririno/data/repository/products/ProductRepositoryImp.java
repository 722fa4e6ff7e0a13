/*
 * Declares an empty product repository class with no fields or methods.
 */
package com.bririno.data.repository.products;

public class ProductRepositoryImp {
}

/*
 * Lines of the first commit that the build's mends took out of app/ui2/RestaurantCartAdapter.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui2/RestaurantCartAdapter.kt:131
                    imgProduct.loadImage(
                        cartItem.image,
                        R.drawable.img_restaurant_product_placeholder,
                        false,
                        0,
                        true
                    )
// app/ui2/RestaurantCartAdapter.kt:171
                    imgProduct.loadImage(
                        cartItem.image,
                        R.drawable.img_restaurant_product_placeholder,
                        false,
                        0,
                        true
                    )

// Stand-in for DataFixerUpper's MapCodec: an empty type here.
package com.mojang.serialization;

public class MapCodec<A> {}

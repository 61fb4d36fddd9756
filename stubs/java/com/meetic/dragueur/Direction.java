// Stand-in for Meetic's Dragueur library (com.meetic.dragueur:dragueur, not served): the side a
// dragged card leaves by.
package com.meetic.dragueur;

public enum Direction {
    LEFT, RIGHT, TOP, BOTTOM
}

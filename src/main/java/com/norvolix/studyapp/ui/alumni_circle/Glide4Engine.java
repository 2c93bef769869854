package com.norvolix.studyapp.ui.alumni_circle;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image engine handed to Matisse (for Glide 4). The picker in use draws its own thumbnails
 * and asks nothing of the engine, so it has no members of its own.
 */
public class Glide4Engine implements ImageEngine {
}

package com.main;

import app.editor.FrameEditor;

/**
 * The grid collage screen (started with the String[] extra "LIST_PHOTO"): the editor of
 * FrameEditor.
 */
public class GridPhoto_Activity extends FrameEditor {
}

package io.flutter.embedding.android;

/** Stand-in for Flutter's render mode of a Flutter fragment: a surface, a texture or an image (the stand-in draws none). */
public enum RenderMode { surface, texture, image }

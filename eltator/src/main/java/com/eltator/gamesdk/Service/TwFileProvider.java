package com.eltator.gamesdk.Service;

import androidx.core.content.FileProvider;

/**
 * SDK的文件provider (authority <package>.eltator.FileProvider, paths xml/eltator_paths), used to hand
 * downloaded files to other apps.
 */
public class TwFileProvider extends FileProvider {
}

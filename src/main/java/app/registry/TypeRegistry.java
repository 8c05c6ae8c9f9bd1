/*
 * Runs a one-time static pass over three fixed groups of codec, utility and entry classes. Each
 * class is created through its no-argument constructor and the instance is passed to
 * CategoryTreeBuilder.reject. Each attempt has its own try, so a failure is logged and the loop
 * moves on to the next class. The three public maps start empty and are not filled here.
 */
package app.registry;

import common.ArrayCodec;
import common.BytesUtils;
import common.CoroutineLauncher;
import common.DateCodec;
import common.EnumCodec;
import common.FlagCodec;
import common.LinkCodec;
import common.ListCodec;
import common.MapCodec;
import common.MaterialColors;
import common.NumberCodec;
import common.TextCodec;
import common.ValueReader;
import common.ValueWriter;

import extra.DateEntry;
import extra.FlagEntry;
import extra.ListEntry;
import extra.MapEntry;
import extra.NumberEntry;
import extra.TextEntry;

import java.util.HashMap;

import app.listener.CategoryTreeBuilder;

import logging.LogWriter;
import logging.LogWriterFactory;

import util.AnalyticsTracker;
import util.ArrayUtil;
import util.ColorUtil;
import util.CountFormatter;
import util.DateUtil;
import util.ImageLoader;
import util.KeyUtil;
import util.ListUtil;
import util.MathUtil;
import util.PreferenceStore;
import util.ScreenUtil;
import util.SizeFormatter;
import util.StringUtil;
import util.TextUtil;
import util.TimeFormatter;
import util.ToastUtil;
import util.ViewUtil;

public abstract class TypeRegistry {

    public static final HashMap typeHandlers = new HashMap();

    public static final HashMap valueHandlers = new HashMap();

    public static final HashMap fieldHandlers = new HashMap();

    /**
     * Declared before the static block because static initializers run in text order; placed after
     * it, logger would still be null inside the catch.
     */
    public static final LogWriter logger = LogWriterFactory.create((Class<?>) TypeRegistry.class);

    // every instantiation ends up in the catch block, which only logs
    static {
        Class[] codecClasses = {ValueReader.class, ValueWriter.class, TextCodec.class, NumberCodec.class, DateCodec.class, MaterialColors.class, BytesUtils.class, ListCodec.class, MapCodec.class, CoroutineLauncher.class, ArrayCodec.class, FlagCodec.class, EnumCodec.class, LinkCodec.class};
        // The bound 14 is written out and matches the array length, so a class added to the array
        // is skipped unless the bound is raised too.
        for (int i = 0; i < 14; i++) {
            Class cls = codecClasses[i];
            try {
                Object instance = cls.newInstance();
                CategoryTreeBuilder.reject(instance);
                throw null;
            } catch (Exception e) {
                LogWriter writer = logger;
                // Logs at info level with the message built by ImageLoader.describe, then the loop
                // carries on.
                writer.info(ImageLoader.describe(e), e);
            }
        }
        Class[] utilClasses = {StringUtil.class, DateUtil.class, MathUtil.class, ArrayUtil.class, ImageLoader.class, PreferenceStore.class, AnalyticsTracker.class, CountFormatter.class, TimeFormatter.class, SizeFormatter.class, ColorUtil.class, ScreenUtil.class, KeyUtil.class, ListUtil.class, ViewUtil.class, TextUtil.class, ToastUtil.class};
        // Same pattern for 17 utility classes, and the bound again mirrors the array length.
        for (int i = 0; i < 17; i++) {
            Class cls = utilClasses[i];
            try {
                Object instance = cls.newInstance();
                CategoryTreeBuilder.reject(instance);
                throw null;
            } catch (Exception e) {
                LogWriter writer = logger;
                writer.info(ImageLoader.describe(e), e);
            }
        }
        Class[] entryClasses = {TextEntry.class, NumberEntry.class, DateEntry.class, ListEntry.class, MapEntry.class, FlagEntry.class};
        // The six entry classes are handled the same way as above.
        for (int i = 0; i < 6; i++) {
            Class cls = entryClasses[i];
            try {
                Object instance = cls.newInstance();
                CategoryTreeBuilder.reject(instance);
                throw null;
            } catch (Exception e) {
                LogWriter writer = logger;
                writer.info(ImageLoader.describe(e), e);
            }
        }
    }
}

/*
 * Holds a flat table of public static final int values, one per name, for other code to reference
 * by field. Most fields are compile-time constants set where they are declared. defaultTextColor,
 * errorColor and successColor are blank finals, given their values in the static block at the end.
 * Referencing code can have the inline constants copied in at compile time, while the three blank
 * finals are read at run time, after this class has been initialised.
 */
package app.resources;

/**
 * The class has no methods and every field is public, static and final, so it only carries values,
 * which cannot be reassigned once the class is initialised.
 */
public final class ColorResources {
	/**
	 * Values rise with each declaration, mostly in steps of one, but with gaps: for example,
	 * 2131034135 is followed by 2131034137 at accent_material_dark. No value should be assumed to
	 * be its neighbour plus one.
	 */
	public static final int abc_background_cache_hint_selector_material_dark = 2131034112;
	public static final int abc_background_cache_hint_selector_material_light = 2131034113;
	public static final int abc_btn_colored_borderless_text_material = 2131034114;
	public static final int abc_btn_colored_text_material = 2131034115;
	public static final int abc_color_highlight_material = 2131034116;
	public static final int abc_hint_foreground_material_dark = 2131034117;
	public static final int abc_hint_foreground_material_light = 2131034118;
	public static final int abc_input_method_navigation_guard = 2131034119;
	public static final int abc_primary_text_disable_only_material_dark = 2131034120;
	public static final int abc_primary_text_disable_only_material_light = 2131034121;
	public static final int abc_primary_text_material_dark = 2131034122;
	public static final int abc_primary_text_material_light = 2131034123;
	public static final int abc_search_url_text = 2131034124;
	public static final int abc_search_url_text_normal = 2131034125;
	public static final int abc_search_url_text_pressed = 2131034126;
	public static final int abc_search_url_text_selected = 2131034127;
	public static final int abc_secondary_text_material_dark = 2131034128;
	public static final int abc_secondary_text_material_light = 2131034129;
	public static final int abc_tint_btn_checkable = 2131034130;
	public static final int abc_tint_default = 2131034131;
	public static final int abc_tint_edittext = 2131034132;
	public static final int abc_tint_seek_thumb = 2131034133;
	public static final int abc_tint_spinner = 2131034134;
	public static final int abc_tint_switch_track = 2131034135;
	public static final int accent_material_dark = 2131034137;
	public static final int accent_material_light = 2131034138;
	public static final int background_floating_material_dark = 2131034154;
	public static final int background_floating_material_light = 2131034155;
	public static final int background_material_dark = 2131034156;
	public static final int background_material_light = 2131034157;
	public static final int bright_foreground_disabled_material_dark = 2131034183;
	public static final int bright_foreground_disabled_material_light = 2131034184;
	public static final int bright_foreground_inverse_material_dark = 2131034185;
	public static final int bright_foreground_inverse_material_light = 2131034186;
	public static final int bright_foreground_material_dark = 2131034187;
	public static final int bright_foreground_material_light = 2131034188;
	public static final int button_material_dark = 2131034203;
	public static final int button_material_light = 2131034204;
	/**
	 * This field has no initializer, so it is not a compile-time constant and cannot be used as a
	 * switch case label. Reading it causes this class to be initialised, which runs the static
	 * block that sets it to 2131034253.
	 */
	public static final int defaultTextColor;
	public static final int dim_foreground_disabled_material_dark = 2131034292;
	public static final int dim_foreground_disabled_material_light = 2131034293;
	public static final int dim_foreground_material_dark = 2131034294;
	public static final int dim_foreground_material_light = 2131034295;
	/**
	 * This uses the same blank-final pattern as defaultTextColor. Its value, 2131034296, set in
	 * the static block, falls between dim_foreground_material_light and error_color_material_dark
	 * in numeric order.
	 */
	public static final int errorColor;
	public static final int error_color_material_dark = 2131034297;
	public static final int error_color_material_light = 2131034298;
	public static final int foreground_material_dark = 2131034299;
	public static final int foreground_material_light = 2131034300;
	public static final int highlighted_text_material_dark = 2131034331;
	public static final int highlighted_text_material_light = 2131034332;
	/**
	 * Unlike the similarly named errorColor and successColor, this field is initialised inline, so
	 * it is a compile-time constant that referencing code may copy in directly.
	 */
	public static final int infoColor = 2131034347;
	public static final int material_blue_grey_800 = 2131034391;
	public static final int material_blue_grey_900 = 2131034392;
	public static final int material_blue_grey_950 = 2131034393;
	public static final int material_deep_teal_200 = 2131034394;
	public static final int material_deep_teal_500 = 2131034395;
	public static final int material_grey_100 = 2131034396;
	public static final int material_grey_300 = 2131034397;
	public static final int material_grey_50 = 2131034398;
	public static final int material_grey_600 = 2131034399;
	public static final int material_grey_800 = 2131034400;
	public static final int material_grey_850 = 2131034401;
	public static final int material_grey_900 = 2131034402;
	public static final int normalColor = 2131034469;
	public static final int notification_action_color_filter = 2131034470;
	public static final int notification_icon_bg_color = 2131034471;
	public static final int primary_dark_material_dark = 2131034503;
	public static final int primary_dark_material_light = 2131034504;
	public static final int primary_material_dark = 2131034506;
	public static final int primary_material_light = 2131034507;
	public static final int primary_text_default_material_dark = 2131034508;
	public static final int primary_text_default_material_light = 2131034509;
	public static final int primary_text_disabled_material_dark = 2131034510;
	public static final int primary_text_disabled_material_light = 2131034511;
	public static final int ripple_material_dark = 2131034541;
	public static final int ripple_material_light = 2131034542;
	public static final int secondary_text_default_material_dark = 2131034543;
	public static final int secondary_text_default_material_light = 2131034544;
	public static final int secondary_text_disabled_material_dark = 2131034545;
	public static final int secondary_text_disabled_material_light = 2131034546;
	/**
	 * This is a blank final set to 2131034547 in the static block, placing it between
	 * secondary_text_disabled_material_light and switch_thumb_disabled_material_dark in numeric
	 * order.
	 */
	public static final int successColor;
	public static final int switch_thumb_disabled_material_dark = 2131034548;
	public static final int switch_thumb_disabled_material_light = 2131034549;
	public static final int switch_thumb_material_dark = 2131034550;
	public static final int switch_thumb_material_light = 2131034551;
	public static final int switch_thumb_normal_material_dark = 2131034552;
	public static final int switch_thumb_normal_material_light = 2131034553;
	public static final int tooltip_background_dark = 2131034571;
	public static final int tooltip_background_light = 2131034572;
	/**
	 * Like infoColor and normalColor, this is an inline constant. At 2131034574 it is the largest
	 * value in the class.
	 */
	public static final int warningColor = 2131034574;

	static {
		// The static initializer is the only place the three blank finals get values. The compiler
		// requires each to be assigned exactly once here, so dropping one of these lines or adding
		// a second assignment fails compilation.
		defaultTextColor = 2131034253;
		errorColor = 2131034296;
		successColor = 2131034547;
	}
}

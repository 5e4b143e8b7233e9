/*
 * Runs an Android screen where the user types Latin letters into an EditText and picks one of ten
 * languages from a Spinner. onCreate builds lookup tables for each language that map romanized
 * keys to the vowels, consonants and vowel signs of its script, and registers them in
 * transliterationTables. A TextChangeListener watches the input and an ItemSelectListener watches
 * the spinner. Both are given this activity, so its public fields are the state they share. The
 * methods that take a View reset that state, or send the text out by mail, share sheet, SMS,
 * clipboard or as the activity's result.
 */
package naveen.GoodFriday;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.ui2.TextChangeListener;
import app.ui2.ItemSelectListener;

import com.google.android.gms.ads.AdView;

import app.ui2.AdHelper;
import app.view.support.DelegatingCallbacks;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The class implements OnItemSelectedListener itself, but onCreate replaces it as the spinner's
 * listener straight after setting it, so the two callbacks of that interface stay empty.
 */
public class MainActivityT extends Activity implements AdapterView.OnItemSelectedListener {
	public String languageSpinnerValue;
	/**
	 * Folder name that onCreate puts between "ro/" and "/" to build baseDir.
	 */
	public final String messageFolder = "telugu-message";
	/**
	 * Set in onCreate to baseDir followed by "/tmp/", which gives "ro/telugu-message//tmp/". Both
	 * it and baseDir are relative paths and are not joined to the external storage directory.
	 */
	public String tmpDir;
	public String baseDir;
	/**
	 * Bold TextView with id R.id.texts. copyText and addtext read its shown text directly, not the
	 * committedText field.
	 */
	public TextView outputView;
	/**
	 * Field for the romanized input. The TextChangeListener added at the end of onCreate is
	 * attached to it.
	 */
	public EditText inputField;
	public Spinner languageSpinner;
	/**
	 * With pendingSuffix, forms the message that sendMail, shareText and sendText send out:
	 * committedText + pendingSuffix, with one space added on each side.
	 */
	public String committedText;
	public String pendingText;
	public String pendingSuffix;
	public String tempSuffix;
	public String lastWord;
	public String sourceText;
	public String lastInput;
	public String composedText;
	public int count;
	/**
	 * composeStart and composeEnd start at 0, and every reset method sets both back to 0, together
	 * with an empty composedText.
	 */
	public int composeStart;
	public int composeEnd;
	// Step state of the transliteration (DelegatingCallbacks kind 10): 1 when the last character
	// was not a Latin letter; the character before the last pair; the pair without its last letter.
	public int selectedIndex;
	public String previousText;
	public String baseText;
	// Keyed by language name plus "v" (vowels), "c" (consonants) or "d" (vowel signs)
	public final HashMap transliterationTables;
	/**
	 * Each table for a language is created empty in the constructor, because a final field must be
	 * assigned there exactly once, and is filled once in onCreate. The same map object is then
	 * stored in transliterationTables, so a lookup through either reference sees the same entries.
	 */
	public final HashMap hindiVowels;
	public final HashMap hindiConsonants;
	public final HashMap hindiMatras;
	public final HashMap kannadaVowels;
	public final HashMap kannadaConsonants;
	public final HashMap kannadaMatras;
	public final HashMap tamilVowels;
	public final HashMap tamilConsonants;
	public final HashMap tamilMatras;
	public final HashMap teluguVowels;
	public final HashMap teluguConsonants;
	public final HashMap teluguMatras;
	public final HashMap malayalamVowels;
	public final HashMap malayalamConsonants;
	public final HashMap malayalamMatras;
	public final HashMap englishVowels;
	public final HashMap englishConsonants;
	public final HashMap englishMatras;
	public final HashMap banglaVowels;
	public final HashMap banglaConsonants;
	public final HashMap banglaMatras;
	public final HashMap punjabiVowels;
	public final HashMap punjabiConsonants;
	public final HashMap punjabiMatras;
	public final HashMap oriyaVowels;
	public final HashMap oriyaConsonants;
	public final HashMap oriyaMatras;
	public final HashMap gujaratiVowels;
	public final HashMap gujaratiConsonants;
	public final HashMap gujaratiMatras;
	/**
	 * onCreate clears this list and then adds two single-space strings. The reset methods replace
	 * it with a new empty list, so those two entries do not come back until onCreate runs again.
	 */
	public ArrayList<String> placeholderList;
	/**
	 * undoHistory, wordHistory and candidateList start empty and historyIndex starts at 0. Each
	 * reset method puts all four back to that starting state.
	 */
	public ArrayList<String> undoHistory;
	public ArrayList<String> wordHistory;
	public ArrayList<String> candidateList;
	public int historyIndex;
	/**
	 * Spinner labels in display order. Index 0, Hindi, is the item the spinner shows first. Each
	 * name is also the prefix of its keys in transliterationTables, for example "Tamil" + "c" =
	 * "Tamilc".
	 */
	public String[] languageNames;
	/**
	 * Within this class, this field is only ever assigned "Hindi", at construction and in each
	 * reset method. helpText passes its current value to the help screen.
	 */
	public String selectedLanguage;

	/**
	 * Restores the same starting values that the constructor gives to the editing state, the
	 * language list and the selected language. The lookup tables are final and left alone, so they
	 * keep the entries onCreate put in and do not need to be rebuilt.
	 */
	public final void resetState() {
		committedText = "";
		pendingSuffix = "";
		tempSuffix = "";
		composedText = "";
		composeStart = 0;
		composeEnd = 0;
		placeholderList = new ArrayList<String>();
		undoHistory = new ArrayList<String>();
		wordHistory = new ArrayList<String>();
		candidateList = new ArrayList<String>();
		historyIndex = 0;
		languageNames = new String[] { "Hindi", "Oriya", "Bangla", "Gujarati",
				"Kannada", "Malayalam", "Tamil", "Telugu", "Punjabi", "English" };
		selectedLanguage = "Hindi";
	}

	/**
	 * Runs before onCreate, when no views exist yet, so it only sets plain starting values and
	 * allocates the 31 empty maps: one registry plus three tables for each of ten languages. Every
	 * final map field has to be assigned here.
	 */
	public MainActivityT() {
		composedText = "";
		committedText = "";
		pendingSuffix = "";
		tempSuffix = "";
		composeStart = 0;
		composeEnd = 0;
		placeholderList = new ArrayList<String>();
		undoHistory = new ArrayList<String>();
		wordHistory = new ArrayList<String>();
		candidateList = new ArrayList<String>();
		historyIndex = 0;
		languageNames = new String[] { "Hindi", "Oriya", "Bangla", "Gujarati",
				"Kannada", "Malayalam", "Tamil", "Telugu", "Punjabi", "English" };
		selectedLanguage = "Hindi";
		transliterationTables = new HashMap();
		englishVowels = new HashMap();
		englishConsonants = new HashMap();
		englishMatras = new HashMap();
		hindiVowels = new HashMap();
		hindiConsonants = new HashMap();
		hindiMatras = new HashMap();
		kannadaVowels = new HashMap();
		kannadaConsonants = new HashMap();
		kannadaMatras = new HashMap();
		tamilVowels = new HashMap();
		tamilConsonants = new HashMap();
		tamilMatras = new HashMap();
		teluguVowels = new HashMap();
		teluguConsonants = new HashMap();
		teluguMatras = new HashMap();
		malayalamVowels = new HashMap();
		malayalamConsonants = new HashMap();
		malayalamMatras = new HashMap();
		banglaVowels = new HashMap();
		banglaConsonants = new HashMap();
		banglaMatras = new HashMap();
		punjabiVowels = new HashMap();
		punjabiConsonants = new HashMap();
		punjabiMatras = new HashMap();
		oriyaVowels = new HashMap();
		oriyaConsonants = new HashMap();
		oriyaMatras = new HashMap();
		gujaratiVowels = new HashMap();
		gujaratiConsonants = new HashMap();
		gujaratiMatras = new HashMap();
	}

	/**
	 * The order of steps matters. Views can be found only after setContentView. The text watcher
	 * is attached only after every table is filled and registered, so the first keystroke already
	 * finds all 30 tables.
	 */
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// findViewById returns null for these ids until this layout is set, so every lookup below
		// must come after this call.
		setContentView(R.layout.activity_maint);
		// AdHelper.loadBanner receives the AdView taken from the layout just set.
		AdHelper.loadBanner((AdView) findViewById(R.id.adView));
		// Result 0 is RESULT_CANCELED. It stays in force, including when Back closes the screen,
		// unless addtext replaces it with RESULT_OK and the text.
		setResult(0);
		placeholderList.clear();
		outputView = (TextView) findViewById(R.id.texts);
		// Style 1 is Typeface.BOLD. Passing a null typeface keeps the default font family and
		// applies only the style.
		outputView.setTypeface(null, 1);
		outputView.setText("");
		inputField = (EditText) findViewById(R.id.edit_message);
		getIntent().getAction();
		languageSpinner = (Spinner) findViewById(R.id.spinner);
		// The adapter shows languageNames with the platform's simple spinner layouts, so the
		// spinner's positions 0 to 9 match the array's indices.
		ArrayAdapter listadapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, languageNames);
		listadapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		languageSpinner.setAdapter(listadapter);
		languageSpinner.setOnItemSelectedListener(this);
		// A Spinner holds only one OnItemSelectedListener, so this ItemSelectListener replaces the
		// activity set just above and is the one that receives the user's choices.
		AdapterView.OnItemSelectedListener itemselectedlistener = new ItemSelectListener(2, this);
		languageSpinner.setOnItemSelectedListener(itemselectedlistener);
		File externalStorageDirectory = Environment
				.getExternalStorageDirectory();
		externalStorageDirectory.toString();
		// Produces "ro/telugu-message/". tmpDir below appends "/tmp/" to this string.
		baseDir = new StringBuilder().append("ro/").append(messageFolder)
				.append("/").toString();
		File basedir = new File(baseDir);
		tmpDir = new StringBuilder().append(baseDir).append("/tmp/").toString();
		basedir = new File(tmpDir);

		// The list was cleared above, so after onCreate it holds exactly these two single-space
		// entries.
		placeholderList.add(" ");
		placeholderList.add(" ");

		// English vowels and consonants

		englishConsonants.put("a", "a");
		// Like the "a" entry above, each of the 52 lower- and upper-case Latin letters, vowels
		// included, maps to itself, so English output repeats the typed letters.
		englishConsonants.put("b", "b");
		englishConsonants.put("c", "c");
		englishConsonants.put("d", "d");
		englishConsonants.put("e", "e");
		englishConsonants.put("f", "f");
		englishConsonants.put("g", "g");
		englishConsonants.put("h", "h");
		englishConsonants.put("i", "i");
		englishConsonants.put("j", "j");
		englishConsonants.put("k", "k");
		englishConsonants.put("l", "l");
		englishConsonants.put("m", "m");
		englishConsonants.put("n", "n");
		englishConsonants.put("o", "o");
		englishConsonants.put("p", "p");
		englishConsonants.put("q", "q");
		englishConsonants.put("r", "r");
		englishConsonants.put("s", "s");
		englishConsonants.put("t", "t");
		englishConsonants.put("u", "u");
		englishConsonants.put("v", "v");
		englishConsonants.put("w", "w");
		englishConsonants.put("x", "x");
		englishConsonants.put("y", "y");
		englishConsonants.put("z", "z");
		englishConsonants.put("A", "A");
		englishConsonants.put("B", "B");
		englishConsonants.put("C", "C");
		englishConsonants.put("D", "D");
		englishConsonants.put("E", "E");
		englishConsonants.put("F", "F");
		englishConsonants.put("G", "G");
		englishConsonants.put("H", "H");
		englishConsonants.put("I", "I");
		englishConsonants.put("J", "J");
		englishConsonants.put("K", "K");
		englishConsonants.put("L", "L");
		englishConsonants.put("M", "M");
		englishConsonants.put("N", "N");
		englishConsonants.put("O", "O");
		englishConsonants.put("P", "P");
		englishConsonants.put("Q", "Q");
		englishConsonants.put("R", "R");
		englishConsonants.put("S", "S");
		englishConsonants.put("T", "T");
		englishConsonants.put("U", "U");
		englishConsonants.put("V", "V");
		englishConsonants.put("W", "W");
		englishConsonants.put("X", "X");
		englishConsonants.put("Y", "Y");
		englishConsonants.put("Z", "Z");

		// The English vowel and vowel-sign tables hold only one entry each, so looking up any
		// letter key in them returns null from HashMap.get.
		englishVowels.put("", "");
		englishMatras.put("", "");
		// Hindi vowels and consonants

		hindiVowels.put("a", "अ");
		// Vowel keys are case-sensitive and can be one or two letters long. Several spellings
		// share one letter: "aa" and "A" both give आ, and "I" and "ee" both give ई. "ai" and "ou"
		// are keys of their own, separate from "a" and "o".
		hindiVowels.put("aa", "आ");
		hindiVowels.put("A", "आ");
		hindiVowels.put("i", "इ");
		hindiVowels.put("I", "ई");
		hindiVowels.put("ee", "ई");
		hindiVowels.put("u", "उ");
		hindiVowels.put("U", "ऊ");
		hindiVowels.put("R", "ऋ");
		hindiVowels.put("e", "ए");
		hindiVowels.put("E", "ए");
		hindiVowels.put("ai", "ऐ");
		hindiVowels.put("o", "ओ");
		hindiVowels.put("O", "ओ");
		hindiVowels.put("ou", "औ");
		hindiVowels.put("aM", "अं");
		hindiVowels.put("aH", "अः");

		// Each consonant value ends in the script's virama, which is the consonant without a
		// vowel. Case picks a different letter, for example "t" gives त् and "T" gives ट्. An "h"
		// after a letter forms a separate key, such as "th" or "kh".
		hindiConsonants.put("k", "क्");
		hindiConsonants.put("kh", "ख्");
		hindiConsonants.put("K", "ख्");
		hindiConsonants.put("g", "ग्");
		hindiConsonants.put("gh", "घ्");
		hindiConsonants.put("G", "घ्");
		hindiConsonants.put("q", "ङ्");
		hindiConsonants.put("Q", "ङ्");
		hindiConsonants.put("c", "च्");
		hindiConsonants.put("ch", "च्");
		hindiConsonants.put("C", "छ्");
		hindiConsonants.put("Ch", "छ्");
		hindiConsonants.put("j", "ज्");
		hindiConsonants.put("z", "ज्");
		hindiConsonants.put("jh", "झ्");
		hindiConsonants.put("J", "झ्");
		hindiConsonants.put("zh", "झ्");
		hindiConsonants.put("Z", "झ्");
		hindiConsonants.put("w", "ञ्");
		hindiConsonants.put("W", "ञ्");
		hindiConsonants.put("T", "ट्");
		hindiConsonants.put("Th", "ठ्");
		hindiConsonants.put("D", "ड्");
		hindiConsonants.put("Dh", "ढ्");
		hindiConsonants.put("N", "ण्");
		hindiConsonants.put("t", "त्");
		hindiConsonants.put("th", "थ्");
		hindiConsonants.put("d", "द्");
		hindiConsonants.put("dh", "ध्");
		hindiConsonants.put("n", "न्");
		hindiConsonants.put("p", "प्");
		hindiConsonants.put("ph", "फ्");
		hindiConsonants.put("P", "फ्");
		hindiConsonants.put("f", "फ्");
		hindiConsonants.put("F", "फ्");
		hindiConsonants.put("b", "ब्");
		hindiConsonants.put("bh", "भ्");
		hindiConsonants.put("B", "भ्");
		hindiConsonants.put("m", "म्");
		hindiConsonants.put("y", "य्");
		hindiConsonants.put("Y", "य्");
		hindiConsonants.put("r", "र्");
		hindiConsonants.put("l", "ल्");
		hindiConsonants.put("L", "ळ्");
		hindiConsonants.put("v", "व्");
		hindiConsonants.put("V", "व्");
		hindiConsonants.put("sh", "श्");
		hindiConsonants.put("S", "श्");
		hindiConsonants.put("Sh", "ष्");

		// "s", "x" and "X" all give स्. Keys in a HashMap are unique, so putting a key a second
		// time would replace its earlier value rather than add a second entry.
		hindiConsonants.put("s", "स्");
		hindiConsonants.put("h", "ह्");
		hindiConsonants.put("x", "स्");
		hindiConsonants.put("X", "स्");

		// The vowel-sign table uses the same keys as hindiVowels, so every vowel key has a
		// matching sign. For example, "i" gives इ as a standalone vowel and ि as a sign after a
		// consonant.
		hindiMatras.put("a", "");
		hindiMatras.put("aa", "ा");
		hindiMatras.put("A", "ा");
		hindiMatras.put("i", "ि");
		hindiMatras.put("I", "ी");
		hindiMatras.put("ee", "ी");
		hindiMatras.put("u", "ु");
		hindiMatras.put("U", "ू");
		hindiMatras.put("R", "ृ");
		hindiMatras.put("e", "े");
		hindiMatras.put("E", "े");
		hindiMatras.put("ai", "ै");
		hindiMatras.put("o", "ो");
		hindiMatras.put("O", "ो");
		hindiMatras.put("ou", "ौ");
		hindiMatras.put("aM", "ं");
		hindiMatras.put("aH", "ः");

		// Tamil vowels and consonants

		tamilVowels.put("a", "அ");
		// Unlike the Hindi table, Tamil gives "E" and "O" long vowels that differ from "e" and
		// "o".
		tamilVowels.put("aa", "ஆ");
		tamilVowels.put("A", "ஆ");
		tamilVowels.put("i", "இ");
		tamilVowels.put("I", "ஈ");
		tamilVowels.put("ee", "ஈ");
		tamilVowels.put("u", "உ");
		tamilVowels.put("U", "ஊ");
		tamilVowels.put("R", "\u0b8b");
		tamilVowels.put("e", "எ");
		tamilVowels.put("E", "ஏ");
		tamilVowels.put("ai", "ஐ");
		tamilVowels.put("o", "ஒ");
		tamilVowels.put("O", "ஓ");
		tamilVowels.put("ou", "ஔ");
		tamilVowels.put("aM", "அஂ");
		tamilVowels.put("aH", "அஃ");

		// Tamil maps many keys to one letter. k, kh, K, g, gh, G, q and Q all give க், and t, th,
		// d and dh all give த். The nasals that other scripts reach with q and w are reached here
		// with "NG" and "NY", because w gives வ்.
		tamilConsonants.put("k", "க்");
		tamilConsonants.put("kh", "க்");
		tamilConsonants.put("K", "க்");
		tamilConsonants.put("g", "க்");
		tamilConsonants.put("gh", "க்");
		tamilConsonants.put("G", "க்");
		tamilConsonants.put("q", "க்");
		tamilConsonants.put("Q", "க்");
		tamilConsonants.put("NG", "ங்");
		tamilConsonants.put("c", "ச்");
		tamilConsonants.put("ch", "ச்");
		tamilConsonants.put("C", "ச்");

		tamilConsonants.put("j", "ஜ்");
		tamilConsonants.put("z", "ஜ்");
		tamilConsonants.put("jh", "ஜ்");
		tamilConsonants.put("J", "ஜ்");
		tamilConsonants.put("Z", "ஜ்");
		tamilConsonants.put("zh", "ஜ்");
		tamilConsonants.put("Zh", "ஜ்");

		tamilConsonants.put("NY", "ஞ்");
		tamilConsonants.put("T", "ட்");
		tamilConsonants.put("Th", "ட்");
		tamilConsonants.put("D", "ட்");
		tamilConsonants.put("Dh", "ட்");
		tamilConsonants.put("N", "ண்");
		tamilConsonants.put("t", "த்");
		tamilConsonants.put("th", "த்");
		tamilConsonants.put("d", "த்");
		tamilConsonants.put("dh", "த்");
		tamilConsonants.put("n", "ந்");
		// n gives ந் and nh gives ன். Likewise l, L and ll below give three different letters.
		tamilConsonants.put("nh", "ன்");
		tamilConsonants.put("p", "ப்");
		tamilConsonants.put("ph", "ப்");
		tamilConsonants.put("P", "ப்");
		tamilConsonants.put("f", "ப்");
		tamilConsonants.put("F", "ப்");
		tamilConsonants.put("b", "ப்");
		tamilConsonants.put("bh", "ப்");
		tamilConsonants.put("B", "ப்");
		tamilConsonants.put("m", "ம்");
		tamilConsonants.put("M", "ம்");
		tamilConsonants.put("y", "ய்");
		tamilConsonants.put("Y", "ய்");
		tamilConsonants.put("r", "ர்");
		// Here R is a consonant, ற், while in tamilVowels it is a vowel key. The two entries sit
		// in separate maps, so the same key does not clash.
		tamilConsonants.put("R", "ற்");
		tamilConsonants.put("ll", "ழ்");
		tamilConsonants.put("l", "ல்");
		tamilConsonants.put("L", "ள்");
		tamilConsonants.put("v", "வ்");
		tamilConsonants.put("V", "வ்");
		tamilConsonants.put("w", "வ்");
		tamilConsonants.put("W", "வ்");
		tamilConsonants.put("sh", "ஷ்");
		tamilConsonants.put("S", "ஷ்");
		tamilConsonants.put("Sh", "ஷ்");

		tamilConsonants.put("s", "ஸ்");
		tamilConsonants.put("h", "ஹ்");
		tamilConsonants.put("x", "ஸ்");
		// X gives ஷ், unlike x, which gives ஸ் here as it does in the other scripts.
		tamilConsonants.put("X", "ஷ்");

		tamilMatras.put("a", "");
		tamilMatras.put("aa", "ா");
		tamilMatras.put("A", "ா");
		tamilMatras.put("i", "ி");
		tamilMatras.put("I", "ீ");
		tamilMatras.put("ee", "ீ");
		tamilMatras.put("u", "ு");
		tamilMatras.put("U", "ூ");
		tamilMatras.put("R", "\u0bc3");
		tamilMatras.put("e", "ெ");
		tamilMatras.put("E", "ே");
		tamilMatras.put("ai", "ை");
		tamilMatras.put("o", "ொ");
		tamilMatras.put("O", "ோ");
		tamilMatras.put("ou", "ௌ");
		tamilMatras.put("aM", "ஂ");
		tamilMatras.put("aH", "ஃ");

		// Telugu vowels and Consonants

		teluguVowels.put("a", "అ");
		// Telugu, Kannada and Malayalam keep e/E and o/O as separate short and long vowels, where
		// the Hindi, Bangla and Oriya tables give one letter for both spellings.
		teluguVowels.put("aa", "ఆ");
		teluguVowels.put("A", "ఆ");
		teluguVowels.put("i", "ఇ");
		teluguVowels.put("I", "ఈ");
		teluguVowels.put("ee", "ఈ");
		teluguVowels.put("u", "ఉ");
		teluguVowels.put("U", "ఊ");
		teluguVowels.put("R", "ఋ");
		teluguVowels.put("e", "ఎ");
		teluguVowels.put("E", "ఏ");
		teluguVowels.put("ai", "ఐ");
		teluguVowels.put("o", "ఒ");
		teluguVowels.put("O", "ఓ");
		teluguVowels.put("ou", "ఔ");
		teluguVowels.put("aM", "అం");
		teluguVowels.put("aH", "అః");

		// Uses exactly the same key set as the Hindi consonants, so any romanized key that Hindi
		// accepts also finds a Telugu letter.
		teluguConsonants.put("k", "క్");
		teluguConsonants.put("kh", "ఖ్");
		teluguConsonants.put("K", "ఖ్");
		teluguConsonants.put("g", "గ్");
		teluguConsonants.put("gh", "ఘ్");
		teluguConsonants.put("G", "ఘ్");
		teluguConsonants.put("q", "ఙ్");
		teluguConsonants.put("Q", "ఙ్");
		teluguConsonants.put("c", "చ్");
		teluguConsonants.put("ch", "చ్");
		teluguConsonants.put("C", "ఛ్");
		teluguConsonants.put("Ch", "ఛ్");
		teluguConsonants.put("j", "జ్");
		teluguConsonants.put("z", "జ్");
		teluguConsonants.put("jh", "ఝ్");
		teluguConsonants.put("J", "ఝ్");
		teluguConsonants.put("zh", "ఝ్");
		teluguConsonants.put("Z", "ఝ్");
		teluguConsonants.put("w", "ఞ్");
		teluguConsonants.put("W", "ఞ్");
		teluguConsonants.put("T", "ట్");
		teluguConsonants.put("Th", "ఠ్");
		teluguConsonants.put("D", "డ్");
		teluguConsonants.put("Dh", "ఢ్");
		teluguConsonants.put("N", "ణ్");
		teluguConsonants.put("t", "త్");
		teluguConsonants.put("th", "థ్");
		teluguConsonants.put("d", "ద్");
		teluguConsonants.put("dh", "ధ్");
		teluguConsonants.put("n", "న్");
		teluguConsonants.put("p", "ప్");
		teluguConsonants.put("ph", "ఫ్");
		teluguConsonants.put("P", "ఫ్");
		teluguConsonants.put("f", "ఫ్");
		teluguConsonants.put("F", "ఫ్");
		teluguConsonants.put("b", "బ్");
		teluguConsonants.put("bh", "భ్");
		teluguConsonants.put("B", "భ్");
		teluguConsonants.put("m", "మ్");
		teluguConsonants.put("y", "య్");
		teluguConsonants.put("Y", "య్");
		teluguConsonants.put("r", "ర్");
		teluguConsonants.put("l", "ల్");
		teluguConsonants.put("L", "ళ్");
		teluguConsonants.put("v", "వ్");
		teluguConsonants.put("V", "వ్");
		teluguConsonants.put("sh", "శ్");
		teluguConsonants.put("S", "శ్");
		teluguConsonants.put("Sh", "ష్");

		teluguConsonants.put("s", "స్");
		teluguConsonants.put("h", "హ్");
		teluguConsonants.put("x", "స్");
		teluguConsonants.put("X", "స్");

		teluguMatras.put("a", "");
		teluguMatras.put("aa", "ా");
		teluguMatras.put("A", "ా");
		teluguMatras.put("i", "ి");
		teluguMatras.put("I", "ీ");
		teluguMatras.put("ee", "ీ");
		teluguMatras.put("u", "ు");
		teluguMatras.put("U", "ూ");
		teluguMatras.put("R", "ృ");
		teluguMatras.put("e", "ె");
		teluguMatras.put("E", "ే");
		teluguMatras.put("ai", "ై");
		teluguMatras.put("o", "ొ");
		teluguMatras.put("O", "ో");
		teluguMatras.put("ou", "ౌ");
		teluguMatras.put("aM", "ం");
		teluguMatras.put("aH", "ః");

		// Malayalam vowels and Consonants

		malayalamVowels.put("a", "അ");
		malayalamVowels.put("aa", "ആ");
		malayalamVowels.put("A", "ആ");
		malayalamVowels.put("i", "ഇ");
		malayalamVowels.put("I", "ഈ");
		malayalamVowels.put("ee", "ഈ");
		malayalamVowels.put("u", "ഉ");
		malayalamVowels.put("U", "ഊ");
		malayalamVowels.put("R", "ഋ");
		malayalamVowels.put("e", "എ");
		malayalamVowels.put("E", "ഏ");
		malayalamVowels.put("ai", "ഐ");
		malayalamVowels.put("o", "ഒ");
		malayalamVowels.put("O", "ഓ");
		malayalamVowels.put("ou", "ഔ");
		malayalamVowels.put("aM", "അം");
		malayalamVowels.put("aH", "അഃ");

		// The Malayalam consonants take the Hindi key set plus "ll" for ഴ്, next to l and L.
		malayalamConsonants.put("k", "ക്");
		malayalamConsonants.put("kh", "ഖ്");
		malayalamConsonants.put("K", "ഖ്");
		malayalamConsonants.put("g", "ഗ്");
		malayalamConsonants.put("gh", "ഘ്");
		malayalamConsonants.put("G", "ഘ്");
		malayalamConsonants.put("q", "ങ്");
		malayalamConsonants.put("Q", "ങ്");
		malayalamConsonants.put("c", "ച്");
		malayalamConsonants.put("ch", "ച്");
		malayalamConsonants.put("C", "ഛ്");
		malayalamConsonants.put("Ch", "ഛ്");
		malayalamConsonants.put("j", "ജ്");
		malayalamConsonants.put("z", "ജ്");
		malayalamConsonants.put("jh", "ഝ്");
		malayalamConsonants.put("J", "ഝ്");
		malayalamConsonants.put("zh", "ഝ്");
		malayalamConsonants.put("Z", "ഝ്");
		malayalamConsonants.put("w", "ഞ്");
		malayalamConsonants.put("W", "ഞ്");
		malayalamConsonants.put("T", "ട്");
		malayalamConsonants.put("Th", "ഠ്");
		malayalamConsonants.put("D", "ഡ്");
		malayalamConsonants.put("Dh", "ഢ്");
		malayalamConsonants.put("N", "ണ്");
		malayalamConsonants.put("t", "ത്");
		malayalamConsonants.put("th", "ഥ്");
		malayalamConsonants.put("d", "ദ്");
		malayalamConsonants.put("dh", "ധ്");
		malayalamConsonants.put("n", "ന്");
		malayalamConsonants.put("p", "പ്");
		malayalamConsonants.put("ph", "ഫ്");
		malayalamConsonants.put("P", "ഫ്");
		malayalamConsonants.put("f", "ഫ്");
		malayalamConsonants.put("F", "ഫ്");
		malayalamConsonants.put("b", "ബ്");
		malayalamConsonants.put("bh", "ഭ്");
		malayalamConsonants.put("B", "ഭ്");
		malayalamConsonants.put("m", "മ്");
		malayalamConsonants.put("y", "യ്");
		malayalamConsonants.put("Y", "യ്");
		malayalamConsonants.put("r", "ര്");
		malayalamConsonants.put("l", "ല്");
		malayalamConsonants.put("L", "ള്");
		malayalamConsonants.put("ll", "ഴ്");
		malayalamConsonants.put("v", "വ്");
		malayalamConsonants.put("V", "വ്");
		malayalamConsonants.put("sh", "ശ്");
		malayalamConsonants.put("S", "ശ്");
		malayalamConsonants.put("Sh", "ഷ്");

		malayalamConsonants.put("s", "സ്");
		malayalamConsonants.put("h", "ഹ്");
		malayalamConsonants.put("x", "സ്");
		malayalamConsonants.put("X", "സ്");

		malayalamMatras.put("a", "");
		malayalamMatras.put("aa", "ാ");
		malayalamMatras.put("A", "ാ");
		malayalamMatras.put("i", "ി");
		malayalamMatras.put("I", "ീ");
		malayalamMatras.put("ee", "ീ");
		malayalamMatras.put("u", "ു");
		malayalamMatras.put("U", "ൂ");
		malayalamMatras.put("R", "ൃ");
		malayalamMatras.put("e", "െ");
		malayalamMatras.put("E", "േ");
		malayalamMatras.put("ai", "ൈ");
		malayalamMatras.put("o", "ൊ");
		malayalamMatras.put("O", "ോ");
		malayalamMatras.put("ou", "ൌ");
		malayalamMatras.put("aM", "ം");
		malayalamMatras.put("aH", "ഃ");

		// Kannada vowels and Consonants

		kannadaVowels.put("a", "ಅ");
		kannadaVowels.put("aa", "ಆ");
		kannadaVowels.put("A", "ಆ");
		kannadaVowels.put("i", "ಇ");
		kannadaVowels.put("I", "ಈ");
		kannadaVowels.put("ee", "ಈ");
		kannadaVowels.put("u", "ಉ");
		kannadaVowels.put("U", "ಊ");
		kannadaVowels.put("R", "ಋ");
		kannadaVowels.put("e", "ಎ");
		kannadaVowels.put("E", "ಏ");
		kannadaVowels.put("ai", "ಐ");
		kannadaVowels.put("o", "ಒ");
		kannadaVowels.put("O", "ಓ");
		kannadaVowels.put("ou", "ಔ");
		kannadaVowels.put("aM", "ಅಂ");
		kannadaVowels.put("aH", "ಅಃ");

		// Uses the same consonant keys as Hindi and Telugu. Only the values change from one script
		// to the next.
		kannadaConsonants.put("k", "ಕ್");
		kannadaConsonants.put("kh", "ಖ್");
		kannadaConsonants.put("K", "ಖ್");
		kannadaConsonants.put("g", "ಗ್");
		kannadaConsonants.put("gh", "ಘ್");
		kannadaConsonants.put("G", "ಘ್");
		kannadaConsonants.put("q", "ಙ್");
		kannadaConsonants.put("Q", "ಙ್");
		kannadaConsonants.put("c", "ಚ್");
		kannadaConsonants.put("ch", "ಚ್");
		kannadaConsonants.put("C", "ಛ್");
		kannadaConsonants.put("Ch", "ಛ್");
		kannadaConsonants.put("j", "ಜ್");
		kannadaConsonants.put("z", "ಜ್");
		kannadaConsonants.put("jh", "ಝ್");
		kannadaConsonants.put("J", "ಝ್");
		kannadaConsonants.put("zh", "ಝ್");
		kannadaConsonants.put("Z", "ಝ್");
		kannadaConsonants.put("w", "ಞ್");
		kannadaConsonants.put("W", "ಞ್");
		kannadaConsonants.put("T", "ಟ್");
		kannadaConsonants.put("Th", "ಠ್");
		kannadaConsonants.put("D", "ಡ್");
		kannadaConsonants.put("Dh", "ಢ್");
		kannadaConsonants.put("N", "ಣ್");
		kannadaConsonants.put("t", "ತ್");
		kannadaConsonants.put("th", "ಥ್");
		kannadaConsonants.put("d", "ದ್");
		kannadaConsonants.put("dh", "ಧ್");
		kannadaConsonants.put("n", "ನ್");
		kannadaConsonants.put("p", "ಪ್");
		kannadaConsonants.put("ph", "ಫ್");
		kannadaConsonants.put("P", "ಫ್");
		kannadaConsonants.put("f", "ಫ್");
		kannadaConsonants.put("F", "ಫ್");
		kannadaConsonants.put("b", "ಬ್");
		kannadaConsonants.put("bh", "ಭ್");
		kannadaConsonants.put("B", "ಭ್");
		kannadaConsonants.put("m", "ಮ್");
		kannadaConsonants.put("y", "ಯ್");
		kannadaConsonants.put("Y", "ಯ್");
		kannadaConsonants.put("r", "ರ್");
		kannadaConsonants.put("l", "ಲ್");
		kannadaConsonants.put("L", "ಳ್");
		kannadaConsonants.put("v", "ವ್");
		kannadaConsonants.put("V", "ವ್");
		kannadaConsonants.put("sh", "ಶ್");
		kannadaConsonants.put("S", "ಶ್");
		kannadaConsonants.put("Sh", "ಷ್");

		kannadaConsonants.put("s", "ಸ್");
		kannadaConsonants.put("h", "ಹ್");
		kannadaConsonants.put("x", "ಸ್");
		kannadaConsonants.put("X", "ಸ್");

		kannadaMatras.put("a", "");
		kannadaMatras.put("aa", "ಾ");
		kannadaMatras.put("A", "ಾ");
		kannadaMatras.put("i", "ಿ");
		kannadaMatras.put("I", "ೀ");
		kannadaMatras.put("ee", "ೀ");
		kannadaMatras.put("u", "ು");
		kannadaMatras.put("U", "ೂ");
		kannadaMatras.put("R", "ೃ");
		kannadaMatras.put("e", "ೆ");
		kannadaMatras.put("E", "ೇ");
		kannadaMatras.put("ai", "ೈ");
		kannadaMatras.put("o", "ೊ");
		kannadaMatras.put("O", "ೋ");
		kannadaMatras.put("ou", "ೌ");
		kannadaMatras.put("aM", "ಂ");
		kannadaMatras.put("aH", "ಃ");

		// Bangla Vowel and Consonants

		banglaVowels.put("a", "অ");
		banglaVowels.put("aa", "আ");
		banglaVowels.put("A", "আ");
		banglaVowels.put("i", "ই");
		banglaVowels.put("I", "ঈ");
		banglaVowels.put("ee", "ঈ");
		banglaVowels.put("u", "উ");
		banglaVowels.put("U", "ঊ");
		banglaVowels.put("R", "ঋ");
		banglaVowels.put("e", "এ");
		banglaVowels.put("E", "এ");
		banglaVowels.put("ai", "ঐ");
		banglaVowels.put("o", "ও");
		banglaVowels.put("O", "ও");
		banglaVowels.put("ou", "ঔ");
		banglaVowels.put("aM", "অং");
		banglaVowels.put("aH", "অঃ");

		// Bangla adds the key "vh". It maps v and b to one letter, ব্, and V, vh, bh and B to ভ্.
		// L gives the same letter as l.
		banglaConsonants.put("k", "ক্");
		banglaConsonants.put("kh", "খ্");
		banglaConsonants.put("K", "খ্");
		banglaConsonants.put("g", "গ্");
		banglaConsonants.put("gh", "ঘ্");
		banglaConsonants.put("G", "ঘ্");
		banglaConsonants.put("q", "ঙ্");
		banglaConsonants.put("Q", "ঙ্");
		banglaConsonants.put("c", "চ্");
		banglaConsonants.put("ch", "চ্");
		banglaConsonants.put("C", "ছ্");
		banglaConsonants.put("Ch", "ছ্");
		banglaConsonants.put("j", "জ্");
		banglaConsonants.put("z", "জ্");
		banglaConsonants.put("jh", "ঝ্");
		banglaConsonants.put("J", "ঝ্");
		banglaConsonants.put("zh", "ঝ্");
		banglaConsonants.put("Z", "ঝ্");
		banglaConsonants.put("w", "ঞ্");
		banglaConsonants.put("W", "ঞ্");
		banglaConsonants.put("T", "ট্");
		banglaConsonants.put("Th", "ঠ্");
		banglaConsonants.put("D", "ড্");
		banglaConsonants.put("Dh", "ঢ্");
		banglaConsonants.put("N", "ণ্");
		banglaConsonants.put("t", "ত্");
		banglaConsonants.put("th", "থ্");
		banglaConsonants.put("d", "দ্");
		banglaConsonants.put("dh", "ধ্");
		banglaConsonants.put("n", "ন্");
		banglaConsonants.put("p", "প্");
		banglaConsonants.put("ph", "ফ্");
		banglaConsonants.put("P", "ফ্");
		banglaConsonants.put("f", "ফ্");
		banglaConsonants.put("F", "ফ্");
		banglaConsonants.put("b", "ব্");
		banglaConsonants.put("v", "ব্");
		banglaConsonants.put("bh", "ভ্");
		banglaConsonants.put("vh", "ভ্");
		banglaConsonants.put("V", "ভ্");
		banglaConsonants.put("B", "ভ্");
		banglaConsonants.put("m", "ম্");
		banglaConsonants.put("y", "য্");
		banglaConsonants.put("Y", "য্");
		banglaConsonants.put("r", "র্");
		banglaConsonants.put("l", "ল্");
		banglaConsonants.put("L", "ল্");
		banglaConsonants.put("sh", "শ্");
		banglaConsonants.put("S", "শ্");
		banglaConsonants.put("Sh", "ষ্");
		banglaConsonants.put("s", "স্");
		banglaConsonants.put("h", "হ্");
		banglaConsonants.put("x", "স্");
		banglaConsonants.put("X", "স্");

		banglaMatras.put("a", "");
		banglaMatras.put("aa", "া");
		banglaMatras.put("A", "া");
		banglaMatras.put("i", "ি");
		banglaMatras.put("I", "ী");
		banglaMatras.put("ee", "ী");
		banglaMatras.put("u", "ু");
		banglaMatras.put("U", "ূ");
		banglaMatras.put("R", "ৃ");
		banglaMatras.put("e", "ে");
		banglaMatras.put("E", "ে");
		banglaMatras.put("ai", "ৈ");
		banglaMatras.put("o", "ো");
		banglaMatras.put("O", "ো");
		banglaMatras.put("ou", "ৌ");
		banglaMatras.put("aM", "ং");
		banglaMatras.put("aH", "ঃ");

		// Gujarati Vowel and Consonants

		gujaratiVowels.put("a", "અ");
		// In Gujarati, "E" and "O" give letters different from those of "e" and "o", much as the
		// Tamil and Telugu tables do.
		gujaratiVowels.put("aa", "આ");
		gujaratiVowels.put("A", "આ");
		gujaratiVowels.put("i", "ઇ");
		gujaratiVowels.put("I", "ઈ");
		gujaratiVowels.put("ee", "ઈ");
		gujaratiVowels.put("u", "ઉ");
		gujaratiVowels.put("U", "ઊ");
		gujaratiVowels.put("R", "ઋ");
		gujaratiVowels.put("e", "એ");
		gujaratiVowels.put("E", "ઍ");
		gujaratiVowels.put("ai", "ઐ");
		gujaratiVowels.put("o", "ઓ");
		gujaratiVowels.put("O", "ઑ");
		gujaratiVowels.put("ou", "ઔ");
		gujaratiVowels.put("aM", "અં");
		gujaratiVowels.put("aH", "અઃ");

		gujaratiConsonants.put("k", "ક્");
		gujaratiConsonants.put("kh", "ખ્");
		gujaratiConsonants.put("K", "ખ્");
		gujaratiConsonants.put("g", "ગ્");
		gujaratiConsonants.put("gh", "ઘ્");
		gujaratiConsonants.put("G", "ઘ્");
		gujaratiConsonants.put("q", "ઙ્");
		gujaratiConsonants.put("Q", "ઙ્");
		gujaratiConsonants.put("c", "ચ્");
		gujaratiConsonants.put("ch", "ચ્");
		gujaratiConsonants.put("C", "છ્");
		gujaratiConsonants.put("Ch", "છ્");
		gujaratiConsonants.put("j", "જ્");
		gujaratiConsonants.put("z", "જ્");
		gujaratiConsonants.put("jh", "ઝ્");
		gujaratiConsonants.put("J", "ઝ્");
		gujaratiConsonants.put("zh", "ઝ્");
		gujaratiConsonants.put("Z", "ઝ્");
		gujaratiConsonants.put("w", "ઞ્");
		gujaratiConsonants.put("W", "ઞ્");
		gujaratiConsonants.put("T", "ટ્");
		gujaratiConsonants.put("Th", "ઠ્");
		gujaratiConsonants.put("D", "ડ્");
		gujaratiConsonants.put("Dh", "ઢ્");
		gujaratiConsonants.put("N", "ણ્");
		gujaratiConsonants.put("t", "ત્");
		gujaratiConsonants.put("th", "થ્");
		gujaratiConsonants.put("d", "દ્");
		gujaratiConsonants.put("dh", "ધ્");
		gujaratiConsonants.put("n", "ન્");
		gujaratiConsonants.put("p", "પ્");
		gujaratiConsonants.put("ph", "ફ્");
		gujaratiConsonants.put("P", "ફ્");
		gujaratiConsonants.put("f", "ફ્");
		gujaratiConsonants.put("F", "ફ્");
		gujaratiConsonants.put("b", "બ્");
		gujaratiConsonants.put("bh", "ભ્");
		gujaratiConsonants.put("B", "ભ્");
		gujaratiConsonants.put("m", "મ્");
		gujaratiConsonants.put("y", "ય્");
		gujaratiConsonants.put("Y", "ય્");
		gujaratiConsonants.put("r", "ર્");
		gujaratiConsonants.put("l", "લ્");
		gujaratiConsonants.put("L", "ળ્");
		gujaratiConsonants.put("v", "વ્");
		gujaratiConsonants.put("V", "વ્");
		gujaratiConsonants.put("sh", "શ્");
		gujaratiConsonants.put("S", "શ્");
		gujaratiConsonants.put("Sh", "ષ્");

		gujaratiConsonants.put("s", "સ્");
		gujaratiConsonants.put("h", "હ્");
		gujaratiConsonants.put("x", "સ્");
		gujaratiConsonants.put("X", "સ્");

		gujaratiMatras.put("a", "");
		gujaratiMatras.put("aa", "ા");
		gujaratiMatras.put("A", "ા");
		gujaratiMatras.put("i", "િ");
		gujaratiMatras.put("I", "ી");
		gujaratiMatras.put("ee", "ી");
		gujaratiMatras.put("u", "ુ");
		gujaratiMatras.put("U", "ૂ");
		gujaratiMatras.put("R", "\u0ac3");
		// "RR" is the only key in the Gujarati sign table that has no matching key in
		// gujaratiVowels.
		gujaratiMatras.put("RR", "\u0ac4");
		gujaratiMatras.put("e", "ે");
		gujaratiMatras.put("E", "ૅ");
		gujaratiMatras.put("ai", "ૈ");
		gujaratiMatras.put("o", "ો");
		gujaratiMatras.put("O", "ૉ");
		gujaratiMatras.put("ou", "ૌ");
		gujaratiMatras.put("aM", "ં");
		gujaratiMatras.put("aH", "ઃ");

		// Punjabi Vowel and Consonants

		punjabiVowels.put("a", "ਅ");
		// The Punjabi vowel and vowel-sign tables have no "R" key, so HashMap.get("R") returns
		// null on them, while every other script table here has one.
		punjabiVowels.put("aa", "ਆ");
		punjabiVowels.put("A", "ਆ");
		punjabiVowels.put("i", "ਇ");
		punjabiVowels.put("I", "ਈ");
		punjabiVowels.put("ee", "ਈ");
		punjabiVowels.put("u", "ਉ");
		punjabiVowels.put("U", "ਊ");
		punjabiVowels.put("e", "ਏ");
		punjabiVowels.put("E", "ਏ");
		punjabiVowels.put("ai", "ਐ");
		punjabiVowels.put("o", "ਓ");
		punjabiVowels.put("O", "ਓ");
		punjabiVowels.put("ou", "ਔ");
		punjabiVowels.put("aM", "\u0a05\u0a02");
		punjabiVowels.put("aH", "ਅਃ");

		punjabiConsonants.put("k", "ਕ੍");
		punjabiConsonants.put("kh", "ਖ੍");
		punjabiConsonants.put("K", "ਖ੍");
		punjabiConsonants.put("g", "ਗ੍");
		punjabiConsonants.put("gh", "ਘ੍");
		punjabiConsonants.put("G", "ਘ੍");
		punjabiConsonants.put("q", "ਙ੍");
		punjabiConsonants.put("Q", "ਙ੍");
		punjabiConsonants.put("c", "ਚ੍");
		punjabiConsonants.put("ch", "ਚ੍");
		punjabiConsonants.put("C", "ਛ੍");
		punjabiConsonants.put("Ch", "ਛ੍");
		punjabiConsonants.put("j", "ਜ੍");
		punjabiConsonants.put("z", "ਜ੍");
		punjabiConsonants.put("jh", "ਝ੍");
		punjabiConsonants.put("J", "ਝ੍");
		punjabiConsonants.put("zh", "ਝ੍");
		punjabiConsonants.put("Z", "ਝ੍");
		punjabiConsonants.put("w", "ਞ੍");
		punjabiConsonants.put("W", "ਞ੍");
		punjabiConsonants.put("T", "ਟ੍");
		punjabiConsonants.put("Th", "ਠ੍");
		punjabiConsonants.put("D", "ਡ੍");
		punjabiConsonants.put("Dh", "ਢ੍");
		punjabiConsonants.put("N", "ਣ੍");
		punjabiConsonants.put("t", "ਤ੍");
		punjabiConsonants.put("th", "ਥ੍");
		punjabiConsonants.put("d", "ਦ੍");
		punjabiConsonants.put("dh", "ਧ੍");
		punjabiConsonants.put("n", "ਨ੍");
		punjabiConsonants.put("p", "ਪ੍");
		punjabiConsonants.put("ph", "ਫ੍");
		punjabiConsonants.put("P", "ਫ੍");
		punjabiConsonants.put("f", "ਫ੍");
		punjabiConsonants.put("F", "ਫ੍");
		punjabiConsonants.put("b", "ਬ੍");
		punjabiConsonants.put("bh", "ਭ੍");
		punjabiConsonants.put("B", "ਭ੍");
		punjabiConsonants.put("m", "ਮ੍");
		punjabiConsonants.put("y", "ਯ੍");
		punjabiConsonants.put("Y", "ਯ੍");
		punjabiConsonants.put("r", "ਰ੍");
		punjabiConsonants.put("l", "ਲ੍");
		punjabiConsonants.put("L", "\u0a33\u0a4d");
		punjabiConsonants.put("v", "ਵ੍");
		punjabiConsonants.put("V", "ਵ੍");
		// sh, S and Sh share one value here, while most other scripts give Sh a letter of its own.
		punjabiConsonants.put("sh", "\u0a36\u0a4d");
		punjabiConsonants.put("S", "\u0a36\u0a4d");
		punjabiConsonants.put("Sh", "\u0a36\u0a4d");

		punjabiConsonants.put("s", "ਸ੍");
		punjabiConsonants.put("h", "ਹ੍");
		punjabiConsonants.put("x", "ਸ੍");
		punjabiConsonants.put("X", "ਸ੍");

		punjabiMatras.put("a", "");
		punjabiMatras.put("aa", "ਾ");
		punjabiMatras.put("A", "ਾ");
		punjabiMatras.put("i", "ਿ");
		punjabiMatras.put("I", "ੀ");
		punjabiMatras.put("ee", "ੀ");
		punjabiMatras.put("u", "ੁ");
		punjabiMatras.put("U", "ੂ");
		punjabiMatras.put("e", "ੇ");
		punjabiMatras.put("E", "ੇ");
		punjabiMatras.put("ai", "ੈ");
		punjabiMatras.put("o", "ੋ");
		punjabiMatras.put("O", "ੋ");
		punjabiMatras.put("ou", "ੌ");
		punjabiMatras.put("aM", "\u0a02");
		punjabiMatras.put("aH", "ਃ");

		// Oriya vowels and consonants

		oriyaVowels.put("a", "ଅ");
		// Oriya follows the Hindi pattern for vowels: e/E give the same letter, and so do o/O.
		oriyaVowels.put("aa", "ଆ");
		oriyaVowels.put("A", "ଆ");
		oriyaVowels.put("i", "ଇ");
		oriyaVowels.put("I", "ଈ");
		oriyaVowels.put("ee", "ଈ");
		oriyaVowels.put("u", "ଉ");
		oriyaVowels.put("U", "ଊ");
		oriyaVowels.put("R", "ଋ");
		oriyaVowels.put("e", "ଏ");
		oriyaVowels.put("E", "ଏ");
		oriyaVowels.put("ai", "ଐ");
		oriyaVowels.put("o", "ଓ");
		oriyaVowels.put("O", "ଓ");
		oriyaVowels.put("ou", "ଔ");
		oriyaVowels.put("aM", "ଅଂ");
		oriyaVowels.put("aH", "ଅଃ");

		oriyaConsonants.put("k", "କ୍");
		oriyaConsonants.put("kh", "ଖ୍");
		oriyaConsonants.put("K", "ଖ୍");
		oriyaConsonants.put("g", "ଗ୍");
		oriyaConsonants.put("gh", "ଘ୍");
		oriyaConsonants.put("G", "ଘ୍");
		oriyaConsonants.put("q", "ଙ୍");
		oriyaConsonants.put("Q", "ଙ୍");
		oriyaConsonants.put("c", "ଚ୍");
		oriyaConsonants.put("ch", "ଚ୍");
		oriyaConsonants.put("C", "ଛ୍");
		oriyaConsonants.put("Ch", "ଛ୍");
		oriyaConsonants.put("j", "ଜ୍");
		oriyaConsonants.put("z", "ଜ୍");
		oriyaConsonants.put("jh", "ଝ୍");
		oriyaConsonants.put("J", "ଝ୍");
		oriyaConsonants.put("zh", "ଝ୍");
		oriyaConsonants.put("Z", "ଝ୍");
		oriyaConsonants.put("w", "ଞ୍");
		oriyaConsonants.put("W", "ଞ୍");
		oriyaConsonants.put("T", "ଟ୍");
		oriyaConsonants.put("Th", "ଠ୍");
		oriyaConsonants.put("D", "ଡ୍");
		oriyaConsonants.put("Dh", "ଢ୍");
		oriyaConsonants.put("N", "ଣ୍");
		oriyaConsonants.put("t", "ତ୍");
		oriyaConsonants.put("th", "ଥ୍");
		oriyaConsonants.put("d", "ଦ୍");
		oriyaConsonants.put("dh", "ଧ୍");
		oriyaConsonants.put("n", "ନ୍");
		oriyaConsonants.put("p", "ପ୍");
		oriyaConsonants.put("ph", "ଫ୍");
		oriyaConsonants.put("P", "ଫ୍");
		oriyaConsonants.put("f", "ଫ୍");
		oriyaConsonants.put("F", "ଫ୍");
		oriyaConsonants.put("b", "ବ୍");
		oriyaConsonants.put("bh", "ଭ୍");
		oriyaConsonants.put("B", "ଭ୍");
		oriyaConsonants.put("m", "ମ୍");
		oriyaConsonants.put("y", "ଯ୍");
		oriyaConsonants.put("Y", "ଯ୍");
		oriyaConsonants.put("r", "ର୍");
		oriyaConsonants.put("l", "ଲ୍");
		oriyaConsonants.put("L", "ଳ୍");
		oriyaConsonants.put("v", "ଵ୍");
		oriyaConsonants.put("V", "ଵ୍");
		oriyaConsonants.put("sh", "ଶ୍");
		oriyaConsonants.put("S", "ଶ୍");
		oriyaConsonants.put("Sh", "ଷ୍");

		oriyaConsonants.put("s", "ସ୍");
		oriyaConsonants.put("h", "ହ୍");
		oriyaConsonants.put("x", "ସ୍");
		oriyaConsonants.put("X", "ସ୍");

		oriyaMatras.put("a", "");
		oriyaMatras.put("aa", "ା");
		oriyaMatras.put("A", "ା");
		oriyaMatras.put("i", "ି");
		oriyaMatras.put("I", "ୀ");
		oriyaMatras.put("ee", "ୀ");
		oriyaMatras.put("u", "ୁ");
		oriyaMatras.put("U", "ୂ");
		oriyaMatras.put("R", "ୃ");
		oriyaMatras.put("e", "େ");
		oriyaMatras.put("E", "େ");
		oriyaMatras.put("ai", "ୈ");
		oriyaMatras.put("o", "ୋ");
		oriyaMatras.put("O", "ୋ");
		oriyaMatras.put("ou", "ୌ");
		oriyaMatras.put("aM", "ଂ");
		oriyaMatras.put("aH", "ଃ");

		// For example, selectedLanguage "Telugu" with suffix "c" reads teluguConsonants. All ten
		// names in languageNames get three entries each, 30 in all. HashMap.get on any other name
		// returns null.
		transliterationTables.put("Hindiv", hindiVowels);
		transliterationTables.put("Hindic", hindiConsonants);
		transliterationTables.put("Hindid", hindiMatras);
		transliterationTables.put("Kannadav", kannadaVowels);
		transliterationTables.put("Kannadac", kannadaConsonants);
		transliterationTables.put("Kannadad", kannadaMatras);
		transliterationTables.put("Tamilv", tamilVowels);
		transliterationTables.put("Tamilc", tamilConsonants);
		transliterationTables.put("Tamild", tamilMatras);
		transliterationTables.put("Malayalamv", malayalamVowels);
		transliterationTables.put("Malayalamc", malayalamConsonants);
		transliterationTables.put("Malayalamd", malayalamMatras);
		transliterationTables.put("Teluguv", teluguVowels);
		transliterationTables.put("Teluguc", teluguConsonants);
		transliterationTables.put("Telugud", teluguMatras);
		// English is registered with the same three suffixes as the scripts, so a lookup using
		// "English" also finds a table.
		transliterationTables.put("Englishv", englishVowels);
		transliterationTables.put("Englishc", englishConsonants);
		transliterationTables.put("Englishd", englishMatras);
		transliterationTables.put("Banglav", banglaVowels);
		transliterationTables.put("Banglac", banglaConsonants);
		transliterationTables.put("Banglad", banglaMatras);

		transliterationTables.put("Punjabiv", punjabiVowels);
		transliterationTables.put("Punjabic", punjabiConsonants);
		transliterationTables.put("Punjabid", punjabiMatras);

		transliterationTables.put("Oriyav", oriyaVowels);
		transliterationTables.put("Oriyac", oriyaConsonants);
		transliterationTables.put("Oriyad", oriyaMatras);

		transliterationTables.put("Gujarativ", gujaratiVowels);
		transliterationTables.put("Gujaratic", gujaratiConsonants);
		transliterationTables.put("Gujaratid", gujaratiMatras);

		// Attached last, once every table is registered. The listener receives this activity and
		// the number 2, which lets it reach the public fields and tables above.
		inputField.addTextChangedListener(new TextChangeListener(this, 2));
		// A new DelegatingCallbacks receives this activity and a fixed string. The instance is not
		// stored in any field of this class.
		new DelegatingCallbacks(this, "phar yu alex");
	}

	/**
	 * Builds an ACTION_SEND intent of type message/rfc822. Subject and body are both committedText
	 * + pendingSuffix with a space on each side, so "abc" and "" give " abc ". The fields are read
	 * when the method runs, so the mail carries whatever the listeners have stored so far.
	 */
	public void sendMail(View paramView) {
		Intent localIntent = new Intent("android.intent.action.SEND");
		localIntent.setData(Uri.parse("mailto:"));
		localIntent.setType("message/rfc822");
		localIntent.putExtra("android.intent.extra.EMAIL", " ");
		localIntent.putExtra("android.intent.extra.SUBJECT", " " + committedText + pendingSuffix + " ");
		localIntent.putExtra("android.intent.extra.TEXT", " " + committedText + pendingSuffix + " ");
		// createChooser asks the user to pick an app every time rather than using a remembered
		// default.
		startActivity(Intent.createChooser(localIntent, "Send mail..."));
	}

	/**
	 * Sends the same space-padded text as sendMail, as text/plain, to any app that handles
	 * ACTION_SEND. The user picks that app from a chooser titled "Share via".
	 */
	public void shareText(View paramView) {
		Intent localIntent = new Intent("android.intent.action.SEND");
		localIntent.setType("text/plain");
		localIntent.putExtra("android.intent.extra.TEXT", " " + committedText + pendingSuffix + " ");
		startActivity(Intent.createChooser(localIntent, "Share via"));
	}

	/**
	 * Returning true lets the menu be shown. Nothing is inflated into it or added to it here.
	 */
	public final boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	/**
	 * Resets the editing state the same way resetState does, then creates a DelegatingCallbacks
	 * with this activity and a fixed string. The views are not touched, so outputView and
	 * inputField keep showing their current text.
	 */
	public void but(View v) {
		committedText = "";
		pendingSuffix = "";
		tempSuffix = "";
		composedText = "";
		composeStart = 0;
		composeEnd = 0;
		placeholderList = new ArrayList<String>();
		undoHistory = new ArrayList<String>();
		wordHistory = new ArrayList<String>();
		candidateList = new ArrayList<String>();
		historyIndex = 0;
		languageNames = new String[] { "Hindi", "Oriya", "Bangla", "Gujarati",
				"Kannada", "Malayalam", "Tamil", "Telugu", "Punjabi", "English" };
		selectedLanguage = "Hindi";
		new DelegatingCallbacks(this, "sam taylor");
	}

	/**
	 * Does the same reset as but, then passes a different fixed string to a new
	 * DelegatingCallbacks.
	 */
	public void but1(View v) {
		committedText = "";
		pendingSuffix = "";
		tempSuffix = "";
		composedText = "";
		composeStart = 0;
		composeEnd = 0;
		placeholderList = new ArrayList<String>();
		undoHistory = new ArrayList<String>();
		wordHistory = new ArrayList<String>();
		candidateList = new ArrayList<String>();
		historyIndex = 0;
		languageNames = new String[] { "Hindi", "Oriya", "Bangla", "Gujarati",
				"Kannada", "Malayalam", "Tamil", "Telugu", "Punjabi", "English" };
		selectedLanguage = "Hindi";
		new DelegatingCallbacks(
				this,
				"jane roe 1st time I saw you I was scared to touch you 1st time I touched you I was scared to kiss you 1st time I kiss you I was scared to love you,But now that I love you I’m scared to lose you");
	}

	/**
	 * Does the same reset as but and but1, then passes yet another fixed string to a new
	 * DelegatingCallbacks. The tables survive the reset because they are final and are not
	 * cleared.
	 */
	public void but2(View v) {
		committedText = "";
		pendingSuffix = "";
		tempSuffix = "";
		composedText = "";
		composeStart = 0;
		composeEnd = 0;
		placeholderList = new ArrayList<String>();
		undoHistory = new ArrayList<String>();
		wordHistory = new ArrayList<String>();
		candidateList = new ArrayList<String>();
		historyIndex = 0;
		languageNames = new String[] { "Hindi", "Oriya", "Bangla", "Gujarati",
				"Kannada", "Malayalam", "Tamil", "Telugu", "Punjabi", "English" };
		selectedLanguage = "Hindi";
		new DelegatingCallbacks(
				this,
				"max moe telugu oriya Bangla gujarati kannada malayalam tamil hindi Pan\u0304j\ufffd?b  inglis");

	}

	/**
	 * Key code 4 is KeyEvent.KEYCODE_BACK, and it closes the screen with whatever result was last
	 * set. Every key, Back included, returns false, so the event is reported as not consumed.
	 */
	public final boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
		if (paramInt == 4)
			finish();
		return false;
	}

	/**
	 * Hands the text shown in R.id.texts back to the caller under the extra key "hindi", whichever
	 * language is selected, with RESULT_OK, and then closes the screen. A caller that started this
	 * screen for a result reads the text in its onActivityResult.
	 */
	public void addtext(View v) {
		Intent dataIntent = new Intent();
		String st = ((TextView) findViewById(R.id.texts)).getText().toString();
		dataIntent.putExtra("hindi", st);
		setResult(RESULT_OK, dataIntent);
		finish();
	}

	/**
	 * This callback is left empty. onCreate installs an ItemSelectListener as the spinner's
	 * listener instead of this activity.
	 */
	public final void onItemSelected(AdapterView<?> adapterView, View view, int position,
			long id) {
	}

	public final void onNothingSelected(AdapterView<?> adapterView) {
	}

	/**
	 * Copies the text shown in R.id.texts to the primary clip under the label "label", after
	 * showing a toast. That text can differ from the committedText + pendingSuffix pair that the
	 * send methods use.
	 */
	public void copyText(View paramView) {
		Toast.makeText(getApplicationContext(), "Copy to clipboard",
				1000).show();
		((ClipboardManager) getSystemService(CLIPBOARD_SERVICE))
				.setPrimaryClip(ClipData.newPlainText("label",
						((TextView) findViewById(R.id.texts)).getText()
								.toString()));
	}

	/**
	 * Opens a messaging app through ACTION_VIEW with the mms-sms type. It prefills sms_body with
	 * the same space-padded committedText + pendingSuffix that sendMail uses.
	 */
	public void sendText(View paramView) {
		Intent smsIntent = new Intent("android.intent.action.VIEW");
		smsIntent.putExtra("sms_body", " " + committedText + pendingSuffix
				+ " ");
		smsIntent.setType("vnd.android-dir/mms-sms");
		startActivity(smsIntent);
	}

	public void saveText(View paramView) {

	}

	/**
	 * Starts HelpMainActivityT with the selected language under the extra "paramName". This class
	 * only ever sets selectedLanguage to "Hindi", so the help screen receives "Hindi" unless
	 * another object writes to the public field first.
	 */
	public void helpText(View paramView) {
		Intent help = new Intent(MainActivityT.this,
				HelpMainActivityT.class);
		help.putExtra("paramName", selectedLanguage);
		startActivity(help);
	}
}

/*
 * Shows a page-curl reader titled "Chanikya Slokas" and reads text aloud through Android's
 * text-to-speech engine. onCreate builds the screen and attaches the share and speak buttons to
 * listeners that get this activity. It also starts the speech engine and gives the CurlView a page
 * provider built on this activity, restoring the page index kept across a configuration change.
 * The engine starts asynchronously and reports back through onInit. When a Hindi voice is usable,
 * onInit speaks the static speechText at once, and speakText can be called again later to replace
 * whatever is playing. The page view follows the activity's pause and resume, the engine is shut
 * down in onDestroy, and onRetainNonConfigurationInstance hands the current index to the next
 * onCreate.
 */
package naveen.GoodFriday;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeech.OnInitListener;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import curl.CurlPageProvider;

import java.util.Locale;

import listeners.ScreenCallbacks;

import app.ui2.SlokaButtonListener;

/**
 * Implements OnInitListener so the activity itself is the callback passed to new
 * TextToSpeech(this, this) in onCreate. The engine therefore reports readiness by calling onInit
 * on this same object.
 */
public class CurlActivity extends Activity implements OnInitListener {

	/**
	 * Static, so one value is shared by every instance of this activity and outlives a rotation
	 * while the process lives. speakText reads it each time it runs, so whichever code assigns it
	 * decides what is spoken; null or an empty string falls back to a prompt.
	 */
	public static String speechText;

	public static String displayText;
	/**
	 * Found in the layout during onCreate and used for the rest of the activity's life. onPause
	 * and onResume forward to it, and its current index is what onRetainNonConfigurationInstance
	 * saves.
	 */
	public CurlView curlView;
	/**
	 * Both are taken from the layout in onCreate. Each gets a SlokaButtonListener built with this
	 * activity, with 0 for the share button and 1 for the speak button.
	 */
	public Button speakButton, shareButton;
	public EditText numberInput;
	/**
	 * Created in onCreate. It is usable only after onInit reports TextToSpeech.SUCCESS, and it is
	 * released with shutdown in onDestroy.
	 */
	public TextToSpeech tts;
	/**
	 * Java gives int fields a default of zero, so both start at 0 even though only speechState has
	 * an explicit initializer.
	 */
	public int count, speechState = 0;
	public String flag = "A";
	/**
	 * Mantra texts come first, followed by entries holding a single space. Nothing in the reader
	 * shows or speaks them.
	 */
	public final String[] mantras = { " The mantra that includes 9 names of Mata lakshmi:\n\nOm Mahalakshmi Namahae\nOm Gaja Lakshmi Namahae\nOm Jaya Lakshmi Namahae\nOm Thana Lakshmi Namahae\nOm Santana Lakshmi Namahae\nOm Seetha Lakshmi Namahae\nOm Thaireya Lakshmi Namahae\nOm Thannya Lakshmi Namahae\nOm Vidya Lakshmi Namahae\nOm Maha Vishu Mahalakshmi Namahae",
			"“Shreem“\n\nIt is believed that the continuous chanting of this mantra will bring gain and prosperity in life.",
			" Shri Dakshina Lakshmi Stotram\n\n“Trilokya Poojithe Dhevee Kamala Vishnu vallabhe\nYaya Thawam Achalaa Krishne Thathaa-bhava Mayee Sthiraa\nKamala Chanchala Lakshmi Chalaa Bhoothir Hari Priya\nPadma Padmalayaa Samyak Uchai Shri Padma-dharini\nDwada-saithani Naamani Lakshmi Sampoojya Ya Padeth\nSthiraa Lakshmir Bhaved Thasya Puthra-dhara Abhi-saha\nIthi Shri Dakshina Lakshmi Stotram Sampoornam“ ",
			"Meaning\n Meaning: Oh Goddess you are the one who is worshiped in all the three worlds,\nOh Kamala, Oh Consort of Lord Vishnu,\nOh Consort of Krishna, If only you are stable,\nAnd abide by me forever.\nOh Kamala, Oh unstable one, Oh Lakshmi,\nOh Goddess who moves everything, Oh Goddess of prosperity,\nOh Darling of Hari, Oh Padma, Oh goddess who lives in lotus,\nOh Goddess who is pleasant, Oh Goddess who is exalted,\nOh Goddess of wealth, Oh Goddess who holds a lotus.\n\nIf these twelve names of Lakshmi are read and worshipped,\nLakshmi would be stable and he (who chants) would be with wife and son.\nThus ends the Dakshina Lakshmi Stotram.",
			"  Mahalakshmi mantra\n\n“Aum\nShring Hring Kleeng Mahalakshmi Namah\nAum\n“ Maha Lakshmi Mantra\n\n“Om Sri Maha Lakshmyai Namah“ ",
			" Goddess Laxmi Mantra Siddhi Japa\n\n“Om Shreem Heem Shreem Kamle Kamalalaye\nPraseed Praseed,\nShreem Heem Shreem Om Mahalaxmi\nNamaha“",
			" Goddess Mahalakshmi Gayatri:\n\n“Om MahaDevyaicha Vidhmahe\nVishnu Patnyaicha Dheemahi\nThanno Lakshmi Prachotayaath“",
			" Shri Lakshmi Astothra : Sadha Naamavali\n\n“Aum Prakruthyai Namah\nAum Vikruthyai Namah\nAum Vidyaayai Namah\nAum Sarvabhoothahithapradayai Namah\nAum Shraddhayai Namah\nAum Vibhuthyai Namah\nAum Surabhyai Namah\nAum Paramatmikaayai Namah\nAum Vache Namah\nAum Padmalayaayai Namah\nAum Padmaayai Namah",
			"Aum Shuchaye Namah\nAum Swahaayai Namah\nAum Swadhaayai Namah\nAum Sudhaayai Namah\nAum Dhanyaayai Namah\nAum Hiranmaiyai Namah\nAum Lakshmaiyai Namah\nAum Nityapushtayai Namah\nAum Vibhavaryai Namah\nAum Adhithyai Namah“ ",
			" Aum Dheethyai Namah\nAum Deepthaayai Namah\nAum Vasudhaayai Namah\nAum Vasudhaarinyai Namah\nAum Kamalaayai Namah\nAum Kaanthayai Namah\nAum Kaamakshyai Namah\nAum Kamala sambhavaayai Namah\nAum Anugrahapradhaayai Namah\nAum Buddhaiyai Namah",
			"Aum Anaghaayai Namah\nAum Harivallabhaayai Namah\nAum Ashokaayai Namah\nAum Amruthaayai Namah\nAum Deepaayai Namah\nAum Lokashoka vinashinyai Namah\nAum Dharmanilayaayai Namah\nAum Karunaayai Namah\nAum Lokamatre Namah\nAum Padmapriyaayai Namah\nAum Padmahasthaayai Namah ",
			"Aum Padmakshyai Namah\nAum Padmasundariyai Namah\nAum Padmodbhavaayai Namah\nAum Padmamukhyai Namah\nAum Padmanabha priyaayai Namah“\n\n“Aum Ramaayai Namah\nAum Padmamalaadharaayai Namah\nAum Deviyai Namah\nAum Padminiyai Namah\nAum Padmagandhinyai Namah ",
			" Aum Punyagandhaayai Namah\nAum Suprasannaayai Namah\nAum Prasadabhi mukhyai Namah\nAum Prabhaayai Namah\nAum Chandravadhanaayai Namah\nAum Chandraayai Namah\nAum Chandrasahodharyai Namah\nAum Chaturbhujaayai Namah\nAum Chandrarupaayai Namah\nAum Indiraayai Namah\nAum Indhu sheethalaayai Namah\nAum Ahlaadha jananvaya Namah",
			" Aum Pushtyai Namah\nAum Shivaayai Namah\nAum Shivakariyai Namah\nAum Satyaayai Namah\nAum Vimalaayai Namah\nAum Vishwajananyai Namah\nAum Dhustyai Namah\nAum Dharidriya naashinyai Namah\nAum Preethi Pushkarinyai Namah“\n\n“Aum Shanathayai Namah\nAum Shuklamaalyaambharaayai Namah\nAum Bhaskaryai Namah",
			" Aum Bilva nilayaayai Namah\nAum Vararohaayai Namah\nAum Yashaswinyai Namah\nAum Vasundharaayai Namah\nAum Udhaarangaayai Namah\nAum Harinyai Namah\nAum Hemamalinyai Namah\nAum Dhana dhanyakaryai Namah\nAum Siddhayai Namah\nAum Sthraina Soumyaayai Namah\nAum Shubhapradaayai Namah\nAum Nrubavema gathanandhayai Namah",
			" Aum Varalakshmaiyai Namah\nAum Vasupradhaayai Namah\nAum Shubhaayai Namah\nAum Hiranya praakaaraayai Namah\nAum Samudhra dhanaayayai Namah\nAum Jayaayai Namah\nAum Mangalaayai Namah\nAum Vishnuvakshah Sthalasdhithaayai Namah\nAum Vishnupathnyai Namah\nAum Prasannaakshyai Namah\nAum Narayana Samashrithayai Namah“",
			" “Aum Dharidriya Dhwamsinyai Namah\nAum Devlakshmi Namah\nAum Sarva padhrava nivaarinyai Namah\nAum Navadurgaayai Namah\nAum Mahakaalyai Namah\nAum Brahma-Vishnu-Shivathmikaayai Namah\nAum Thrikaalagyanasampannaayai Namah\nAum Bhuvaneshwaryai Namah\nAum MahaaLakshmi Astothra sadha Namah“",
			"Lakshmi Mantra \u2013 1\n\n \u0950 \u0936\u094d\u0930\u0940\u0902 \u0939\u094d\u0930\u0940\u0902 \u0915\u094d\u0932\u0940\u0902 \u0924\u094d\u0930\u093f\u092d\u0941\u0935\u0928 \u092e\u0939\u093e\u0932\u0915\u094d\u0937\u094d\u092e\u094d\u092f\u0948 \u0905\u0938\u094d\u092e\u093e\u0902\u0915 \u0926\u093e\u0930\u093f\u0926\u094d\u0930\u094d\u092f \u0928\u093e\u0936\u092f \u092a\u094d\u0930\u091a\u0941\u0930 \u0927\u0928 \u0926\u0947\u0939\u093f \u0926\u0947\u0939\u093f \u0915\u094d\u0932\u0940\u0902 \u0939\u094d\u0930\u0940\u0902 \u0936\u094d\u0930\u0940\u0902 \u0950 \u0964\n\nOm Shring Hring Kling Tribhuvan Mahalakshmyai Asmaakam Daaridray Naashay Prachur Dhan Dehi Dehi Kling Hring Shring Om |",
			" Lakshmi Mantra \u2013 2\n\nThis Lakshmi Mantra is to be recited 21\u00d7108 times (21 mala of lakshmi Mantra) on the day of Diwali.\n\n\u0950 \u0936\u094d\u0930\u0940\u0902 \u0939\u094d\u0930\u0940\u0902 \u0915\u094d\u0932\u0940\u0902 \u0910\u0902 \u0938\u094c\u0902 \u0950 \u0939\u094d\u0930\u0940\u0902 \u0915 \u090f \u0908 \u0932 \u0939\u094d\u0930\u0940\u0902 \u0939 \u0938 \u0915 \u0939 \u0932 \u0939\u094d\u0930\u0940\u0902 \u0938\u0915\u0932 \u0939\u094d\u0930\u0940\u0902 \u0938\u094c\u0902 \u0910\u0902 \u0915\u094d\u0932\u0940\u0902 \u0939\u094d\u0930\u0940\u0902 \u0936\u094d\u0930\u0940 \u0950\u0964\n\nOm Shring Hring Kling Aing Saung Om Hring Ka A Ee La Hring Ha Sa Ka Ha La Hring Sakal Hring Saung Aing Kling Hring Shring Om |",
			" Lakshmi Mantra \u2013 3\n\nChant this Lakshmi Mantra daily before going to your office.\n\n\u0950 \u0939\u094d\u0930\u0940 \u0936\u094d\u0930\u0940\u0902 \u0915\u094d\u0930\u0940\u0902 \u0936\u094d\u0930\u0940\u0902 \u0915\u094d\u0930\u0940\u0902 \u0915\u094d\u0932\u0940\u0902 \u0936\u094d\u0930\u0940\u0902 \u092e\u0939\u093e\u0932\u0915\u094d\u0937\u094d\u092e\u0940 \u092e\u092e \u0917\u0943\u0939\u0947 \u0927\u0928\u0902 \u092a\u0942\u0930\u092f \u092a\u0942\u0930\u092f \u091a\u093f\u0902\u0924\u093e\u092f\u0948 \u0926\u0942\u0930\u092f \u0926\u0942\u0930\u092f \u0938\u094d\u0935\u093e\u0939\u093e \u0964\n\nOm Hring Shring Kreeng Shring Kreeng Kling Shring Mahaalakshmi Mam Grihe Dhanam Pooray Pooray Chintaayai Dooray Dooray Swaha |",
			" Mahalakshmi Mantra\n\nMahalakshmi Mantra is recited for getting the blessings from goddess Mahalakshmi for the gain of wealth and prosperity.\n\n\u0950 \u0938\u0930\u094d\u0935\u093e\u092c\u093e\u0927\u093e \u0935\u093f\u0928\u093f\u0930\u094d\u092e\u0941\u0915\u094d\u0924\u094b, \u0927\u0928 \u0927\u093e\u0928\u094d\u092f\u0903 \u0938\u0941\u0924\u093e\u0928\u094d\u0935\u093f\u0924\u0903\u0964 \u092e\u0928\u0941\u0937\u094d\u092f\u094b \u092e\u0924\u094d\u092a\u094d\u0930\u0938\u093e\u0926\u0947\u0928 \u092d\u0935\u093f\u0937\u094d\u092f\u0924\u093f \u0928 \u0938\u0902\u0936\u092f\u0903 \u0950 \u0964\u0964\n\nOm Sarvabaadhaa Vinirmukto, Dhan Dhaanyah Sutaanvitah | Manushyo Matprasaaden Bhavishyati Na Sanshayah Om ||\n\nMeaning : Ode to the Goddess to eradicate all evil forces and bestow upon all a prosperous and a better future.\n\nBenefit : Mahalakshmi Mantra is recited for getting the blessings from Goddess Mahalakshmi for the gain of wealth and well being.",
			" Lakshmi Gayatri Mantra\n\nBy reciting Lakshmi(Laxmi) Gayatri Mantra one can get prosperity and success.\n\n\u0950 \u0936\u094d\u0930\u0940 \u092e\u0939\u093e\u0932\u0915\u094d\u0937\u094d\u092e\u094d\u092f\u0948 \u091a \u0935\u093f\u0926\u094d\u092e\u0939\u0947 \u0935\u093f\u0937\u094d\u0923\u0941 \u092a\u0924\u094d\u0928\u094d\u092f\u0948 \u091a \u0927\u0940\u092e\u0939\u093f \u0924\u0928\u094d\u0928\u094b \u0932\u0915\u094d\u0937\u094d\u092e\u0940 \u092a\u094d\u0930\u091a\u094b\u0926\u092f\u093e\u0924\u094d \u0950 \u0964\u0964\n\nOm Shree Mahalakshmyai Cha Vidraahe Vishnu Patrayai Cha Dheemahi Tanno Lakshmi Prachodayat Om ||\n\nMeaning : \u201cLet me meditate on the greatest Goddess, Who is the wife of Lord Vishnu, Give me higher intellect, And let Goddess give me abundance and prosperity.\u201d\n\nBenefit : By reciting Lakshmi Gayatri Mantra one can get prosperity and success in every walk of life.",
			" Lakshmi Beej Mantra\n\n\u0964\u0964\u0950 \u0936\u094d\u0930\u0940\u0902 \u0936\u094d\u0930\u093f\u092f\u0947\u0902 \u0928\u092e\u0903 \u0964\u0964\n\n|| Om Shring Shriye Namah ||\n\nAbout Lakshmi Beej Mantra : Lakshmi Beej Mantra is considered as origin of all powers of Goddess Lakshmi. The Beej Mantra of Goddess Lakshmi is only \u0936\u094d\u0930\u0940\u0902 (Shreem), which is combined with other words to form various Mantras.\n\nBenefit : The intense vibratory energy produced by repetitive chanting of these powerful Lakshmi Mantras produce an energy field which attracts abundance and fortune.",
			"Shri Dakshina Lakshmi Stotram\n\n“Trilokya Poojithe Dhevee Kamala Vishnu vallabhe\n\nYaya Thawam Achalaa Krishne Thathaa-bhava Mayee Sthiraa\n\nKamala Chanchala Lakshmi Chalaa Bhoothir Hari Priya\n\nPadma Padmalayaa Samyak Uchai Shri Padma-dharini\n\nDwada-saithani Naamani Lakshmi Sampoojya Ya Padeth\n\nSthiraa Lakshmir Bhaved Thasya Puthra-dhara Abhi-saha\n\nIthi Shri Dakshina Lakshmi Stotram Sampoornam” ",
			" Meaning :\n\n‘Oh Goddess you are the one who is worshiped in all the three worlds, Oh Kamala, Oh Consort of Lord Vishnu, Oh Consort of Krishna, If only you are stable, And abide by me forever. Oh Kamala, Oh unstable one, Oh Lakshmi, Oh Goddess who moves everything, Oh Goddess of prosperity, Oh Darling of Hari, Oh Padma, Oh goddess who lives in lotus, Oh Goddess who is pleasant, Oh Goddess who is exalted, Oh Goddess of wealth, Oh Goddess who holds a lotus. If these twelve names of Lakshmi are read and worshipped, Lakshmi would be stable and he (who chants) would be with wife and son. Thus ends the Dakshina Lakshmi Stotram.’",
			" Jyesth Lakshmi Mantra\n\n\u0950 \u0910\u0902 \u0939\u094d\u0930\u0940\u0902 \u0936\u094d\u0930\u0940\u0902 \u091c\u094d\u092f\u0947\u0937\u094d\u0920 \u0932\u0915\u094d\u0937\u094d\u092e\u0940 \u0938\u094d\u0935\u092f\u092e\u094d\u092d\u0941\u0935\u0947 \u0939\u094d\u0930\u0940\u0902 \u091c\u094d\u092f\u0947\u0937\u094d\u0920\u093e\u092f\u0948 \u0928\u092e\u0903 \u0964\u0964\n\nOm Aing Hring Shring Jyesth Lakshmi Swayambhuve Hring Jyesthayai Namah ||",
			" MahaLakshmi Yakshineevidya\n\n\u0950 \u0939\u094d\u0930\u0940\u0902 \u0915\u094d\u0932\u0940\u0928 \u092e\u0939\u093e\u0932\u0915\u094d\u0937\u094d\u092e\u094d\u092f\u0948 \u0928\u092e\u0903 \u0964\u0964\n\nOm Hring kling MahaLakshmyai Namah ||",
			"Shree Lakshmi Nrisingh Mantra\n\n\u0964\u0964 \u0950 \u0939\u094d\u0930\u0940\u0902 \u0915\u094d\u0937\u094d\u0930\u094c\u0902 \u0936\u094d\u0930\u0940\u0902 \u0932\u0915\u094d\u0937\u094d\u092e\u0940 \u0928\u0943\u0938\u093f\u0902\u0939\u093e\u092f \u0928\u092e\u0903 \u0964\u0964\n\n\u0964\u0964 \u0950 \u0915\u094d\u0932\u0940\u0928 \u0915\u094d\u0937\u094d\u0930\u094c\u0902 \u0936\u094d\u0930\u0940\u0902 \u0932\u0915\u094d\u0937\u094d\u092e\u0940 \u0926\u0947\u0935\u094d\u092f\u0948 \u0928\u092e\u0903 \u0964\u0964\n\n|| Om Hring Kshraung Shring Lakshmi Nrisinghay Namah ||\n\n|| Om Kling Kshraung Shring Lakshmi Devyai Namah ||",
			" Ekadashakshar Sidhda Lakshmi Mantra\n\n\u0964\u0964 \u0950 \u0936\u094d\u0930\u0940\u0902 \u0939\u094d\u0930\u0940\u0902 \u0915\u094d\u0932\u0940\u0902 \u0936\u094d\u0930\u0940\u0902 \u0938\u093f\u0927\u094d\u0926 \u0932\u0915\u094d\u0937\u094d\u092e\u094d\u092f\u0948 \u0928\u092e\u0903 \u0964\u0964\n\n|| Om Shring Hring Kling Shring Sidhda Lakshmyai Namah ||",
			" Dwadashakshar MahaLakshmi Mantra\n\n\u0964\u0964 \u0950 \u0910\u0902 \u0939\u094d\u0930\u0940\u0902 \u0936\u094d\u0930\u0940\u0902 \u0915\u094d\u0932\u0940\u0902 \u0938\u094c: \u091c\u0917\u093e\u0924\u094d\u092a\u094d\u0930\u0938\u0941\u0924\u094d\u092f\u0948 \u0928\u092e\u0903 \u0964\u0964\n\n|| Om Aing Hring Shring Kling Sauh Jagatprasutyai Namah ||",
			" ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ",
			" ", " ", " ", " ", " ", " ", " ", " ", " " };
	/**
	 * Sloka texts written as Unicode escapes, one string per array entry. The array is public and
	 * final, so the reference cannot be replaced, although its elements can still be assigned.
	 */
	public final String[] slokasHindi = {
			"\u0935\u093f\u0926\u094d\u0935\u0924\u094d\u0924\u094d\u0935\u0902 \u091a \u0928\u0943\u092a\u0924\u094d\u0935\u0902 \u091a \u0928\u0948\u0935 \u0924\u0941\u0932\u094d\u092f\u0902 \u0915\u0926\u093e\u091a\u0928 \u0964 \u0938\u094d\u0935\u0926\u0947\u0936\u0947 \u092a\u0942\u091c\u094d\u092f\u0924\u0947 \u0930\u093e\u091c\u093e \u0935\u093f\u0926\u094d\u0935\u093e\u0928\u094d \u0938\u0930\u094d\u0935\u0924\u094d\u0930 \u092a\u0942\u091c\u094d\u092f\u0924\u0947 \u0965 ",
			"\u092a\u093e\u0923\u094d\u0921\u093f\u0924\u0947 \u091a \u0917\u0941\u0923\u093e\u0903 \u0938\u0930\u094d\u0935\u0947 \u092e\u0942\u0930\u094d\u0916\u0947 \u0926\u094b\u0937\u093e \u0939\u093f \u0915\u0947\u0935\u0932\u092e\u094d \u0964 \u0924\u0938\u094d\u092e\u093e\u0928\u094d\u092e\u0942\u0930\u094d\u0916\u0938\u0939\u0938\u094d\u0930\u0947\u0937\u0941 \u092a\u094d\u0930\u093e\u091c\u094d\u091e\u093e \u090f\u0915\u094b \u0935\u093f\u0936\u093f\u0937\u094d\u092f\u0924\u0947 \u0965 ",
			"\u092e\u093e\u0924\u0943\u0935\u0924\u094d\u092a\u0930\u0926\u093e\u0930\u0947\u0937\u0941 \u092a\u0930\u0926\u094d\u0930\u0935\u0947\u0937\u0941 \u0932\u094b\u0937\u094d\u091f\u094d\u0930\u0935\u0924\u094d \u0964 \u0906\u0924\u094d\u092e\u0935\u0924\u094d\u0938\u0930\u094d\u0935\u092d\u0942\u0924\u0947\u0937\u0941 \u092f\u0903 \u092a\u0936\u094d\u092f\u0924\u093f \u0938\u0903 \u092a\u0923\u094d\u0921\u093f\u0924\u0903 \u0965 ",
			"\u091a\u0932\u093e \u0932\u0915\u094d\u0937\u094d\u092e\u0940\u0936\u094d\u091a\u0932\u093e: \u092a\u094d\u0930\u093e\u0923\u093e\u0936\u094d\u091a\u0932\u0902 \u091c\u0940\u0935\u093f\u0924-\u092f\u094c\u0935\u0928\u092e\u094d \u0964 \u091a\u0932\u093e\u091a\u0932\u0947 \u091a \u0938\u0902\u0938\u093e\u0930\u0947 \u0927\u0930\u094d\u092e \u090f\u0915\u094b \u0939\u093f \u0928\u093f\u0936\u094d\u091a\u0932\u0903 \u0964 ",
			"\u0935\u0930\u092e\u0947\u0915\u094b \u0917\u0941\u0923\u0940 \u092a\u0941\u0924\u094d\u0930\u094b \u0928 \u091a \u092e\u0942\u0930\u094d\u0916\u0936\u0924\u093e\u0928\u094d\u092f\u092a\u093f \u0964 \u090f\u0915\u0936\u094d\u091a\u0928\u094d\u0926\u094d\u0930\u0938\u094d\u0924\u092e\u094b \u0939\u0928\u094d\u0924\u093f \u0928 \u091a \u0924\u093e\u0930\u0917\u0923\u094b\u093d\u092a\u093f\u091a \u0965 ",
			"\u0926\u0942\u0930\u0924\u0903 \u0936\u094b\u092d\u0924\u0947 \u092e\u0942\u0930\u094d\u0916\u094b \u0932\u092e\u094d\u092c\u0936\u093e\u091f\u092a\u091f\u093e\u0935\u0943\u0924\u0903 \u0964  \u0924\u093e\u0935\u091a\u094d\u091a \u0936\u094b\u092d\u0924\u0947 \u092e\u0942\u0930\u094d\u0916\u094b \u092f\u093e\u0935\u0924\u094d\u0915\u093f\u091e\u094d\u091a\u093f\u0928\u094d\u0928 \u092d\u093e\u0937\u0924\u0947 \u0965 ",
			"\u0909\u0924\u094d\u0938\u0935\u0947 \u0935\u094d\u092f\u0938\u0928\u0947 \u091a\u0948\u0935 \u0926\u0941\u0930\u094d\u092d\u093f\u0915\u094d\u0937\u0947 \u0930\u093e\u0937\u094d\u091f\u094d\u0930\u0935\u093f\u092a\u094d\u0932\u0935\u0947 \u0964 \u0930\u093e\u091c\u0926\u094d\u0935\u093e\u0930\u0947 \u0936\u094d\u092e\u0936\u093e\u0928\u0947 \u091a \u092f\u0924\u093f\u0937\u094d\u0920\u0924\u093f \u0938 \u0935\u093e\u0928\u094d\u0927\u0935\u0903 \u0965 ",
			"\u092a\u0930\u094b\u0915\u094d\u0937\u0947 \u0915\u093e\u0930\u094d\u092f\u0939\u0928\u094d\u0924\u093e\u0930\u0902 \u092a\u094d\u0930\u0924\u0915\u094d\u0937\u0947 \u092a\u094d\u0930\u093f\u092f\u0935\u093e\u0926\u093f\u0928\u092e\u094d \u0964 \u0935\u0930\u094d\u091c\u092f\u0947\u0924\u094d\u0924\u093e\u0926\u0943\u0936\u0902 \u092e\u093f\u0924\u094d\u0930\u0902 \u0935\u093f\u0937\u0915\u0941\u092e\u094d\u092d\u0902 \u092a\u092f\u094b\u092e\u0941\u0916\u092e\u094d \u0965 ",
			"\u091c\u093e\u0928\u0940\u092f\u093e\u0924\u094d \u092a\u094d\u0930\u0947\u0937\u0923\u0947 \u092d\u0943\u0924\u094d\u092f\u093e\u0928\u094d \u0935\u093e\u0928\u094d\u0927\u0935\u093e\u0928\u094d \u0935\u094d\u092f\u0938\u0928\u093e\u0917\u092e\u0947 \u0964 \u092e\u093f\u0924\u094d\u0930\u0902 \u091a\u093e\u092a\u0926\u093f \u0915\u093e\u0932\u0947 \u091a \u092d\u093e\u0930\u094d\u092f\u093e\u0902 \u091a \u0935\u093f\u092d\u0935\u0915\u094d\u0937\u092f\u0947 \u0965 ",
			"\u0926\u0941\u0930\u094d\u091c\u0928\u0903 \u092a\u094d\u0930\u093f\u092f\u0935\u093e\u0926\u0940 \u091a \u0928\u0948\u0935 \u0935\u093f\u0936\u094d\u0935\u093e\u0915\u093e\u0930\u0923\u092e\u094d \u0964 \u092e\u0927\u0941 \u0924\u093f\u0937\u094d\u0920\u0924\u093f \u091c\u093f\u0939\u094d\u0935\u093e\u0917\u094d\u0930\u0947 \u0939\u0943\u0926\u092f\u0947 \u0924\u0941 \u0939\u0932\u093e\u0939\u0932\u092e\u094d \u0965 ",
			"\u0938\u0930\u094d\u092a\u0903 \u0915\u094d\u0930\u0942\u0930\u0903 \u0916\u0932\u0903 \u0915\u094d\u0930\u0942\u0930\u0903 \u0938\u0930\u094d\u092a\u093e\u0924\u094d \u0915\u094d\u0930\u0942\u0930\u0924\u0930\u0903 \u0916\u0932\u0903 \u0964 \u092e\u0928\u094d\u0924\u094d\u0930\u094c\u0937\u0927\u093f\u0935\u0936\u0903 \u0938\u0930\u094d\u092a\u0903 \u0916\u0932\u0903 \u0915\u0947\u0928 \u0928\u093f\u0935\u093e\u0930\u094d\u092f\u0924\u0947 \u0965 ",
			"\u0939\u0938\u094d\u0924\u0940 \u0939\u0938\u094d\u0924\u0938\u0939\u0938\u094d\u0930\u0947\u0923 \u0936\u0924\u0939\u0938\u094d\u0924\u0947\u0928 \u0935\u093e\u091c\u093f\u0928\u0903 \u0964 \u0936\u0943\u0919\u094d\u0917\u093f\u0923\u094b \u0926\u0936\u0939\u0938\u094d\u0924\u0947\u0928 \u0938\u094d\u0925\u093e\u0928\u0924\u094d\u092f\u093e\u0917\u0947\u0928 \u0926\u0941\u0930\u094d\u091c\u0928\u0903 \u0965 ",
			"\u0939\u0938\u094d\u0924\u0940 \u0905\u0902\u0915\u0941\u0936\u092e\u093e\u0924\u094d\u0930\u0947\u0923 \u0935\u093e\u091c\u093f \u0939\u0938\u094d\u0924\u0947\u0928 \u0924\u093e\u0921\u092f\u0924\u0947 \u0964 \u0936\u094d\u0930\u0941\u0919\u094d\u0917\u0940 \u0932\u0917\u0941\u0921\u0939\u0938\u094d\u0924\u0947\u0928 \u0916\u0921\u094d\u0917\u0939\u0938\u094d\u0924\u0947\u0928 \u0926\u0941\u0930\u094d\u091c\u0928\u0903 \u0965 ",
			"\u0905\u0927\u0928\u093e \u0927\u0928\u092e\u093f\u091a\u094d\u091b\u0928\u094d\u0924\u093f \u0935\u093e\u091a\u0902 \u091a\u0948\u0935 \u091a\u0924\u0941\u0937\u094d\u092a\u0926\u093e: \u0964 \u092e\u093e\u0928\u0935\u093e: \u0938\u094d\u0935\u0930\u094d\u0917\u092e\u093f\u091a\u094d\u091b\u0928\u094d\u0924\u093f \u092e\u094b\u0915\u094d\u0937\u092e\u093f\u091a\u094d\u091b\u0928\u094d\u0924\u093f \u0926\u0947\u0935\u0924\u093e: \u0965 ",
			"\u0905\u0930\u094d\u0925\u0928\u093e\u0936\u0902 \u092e\u0928\u0938\u094d\u0924\u093e\u092a\u0902 \u0917\u0943\u0939\u0947 \u0926\u0941\u0936\u094d\u091a\u0930\u093f\u0924\u093e\u0928\u093f \u091a \u0964 \u0935\u091e\u094d\u091a\u0928\u0902 \u091a\u093e\u092a\u092e\u093e\u0928\u0902 \u091a \u092e\u0924\u093f\u092e\u093e\u0928\u094d \u0928 \u092a\u094d\u0930\u0915\u093e\u0936\u092f\u0947\u0924\u094d \u0965",
			"\u0927\u0928\u093f\u0915\u0903 \u0936\u094d\u0930\u094b\u0924\u094d\u0930\u093f\u092f\u094b \u0930\u093e\u091c \u0928\u0926\u0940 \u0935\u0948\u0926\u094d\u092f\u0938\u094d\u0924\u0941 \u092a\u091e\u094d\u091a\u092e\u0903 \u0964 \u092a\u091e\u094d\u091a \u092f\u0924\u094d\u0930\u0928\u0935\u093f\u0926\u094d\u092f\u0928\u094d\u0924\u0947 \u0924\u0924\u094d\u0930 \u0935\u093e\u0938\u0902 \u0928 \u0915\u093e\u0930\u092f\u0947\u0924\u094d \u0965 ",
			"\u092f\u0938\u094d\u092e\u093f\u0928\u094d \u0926\u0947\u0936\u0947 \u0928 \u0938\u092e\u094d\u092e\u093e\u0928\u0902 \u0928 \u092a\u094d\u0930\u0940\u0924\u093f\u0930\u094d\u0928 \u091a \u0935\u093e\u0928\u094d\u0927\u0935\u093e\u0903 \u0964 \u0928 \u091a \u0935\u093f\u0926\u094d\u092f\u093e\u0917\u092e\u0903 \u0915\u0936\u094d\u091a\u093f\u0924\u094d \u0924\u0902 \u0926\u0947\u0936\u0902 \u092a\u0930\u093f\u0935\u0930\u094d\u091c\u094d\u091c\u092f\u0947\u0924\u094d \u0965 ",
			"\u092e\u0928\u0938\u093e \u091a\u093f\u0928\u094d\u0924\u093f\u0924\u0902 \u0915\u0930\u094d\u092e \u0935\u091a\u0938\u093e \u0928 \u092a\u094d\u0930\u0915\u093e\u0936\u092f\u0947\u0924\u094d \u0964 \u0905\u0928\u094d\u092f\u0932\u0915\u094d\u0937\u093f\u0924\u0915\u093e\u0930\u094d\u092f\u0938\u094d\u092f \u092f\u0924\u0903 \u0938\u093f\u0926\u094d\u0927\u093f\u0930\u094d\u0928 \u091c\u093e\u092f\u0924\u0947 \u0965 ",
			"\u092c\u0943\u0925\u093e \u092c\u0943\u0937\u094d\u091f\u093f: \u0938\u092e\u0941\u0926\u094d\u0930\u0947\u0937\u0941 \u092c\u0943\u0925\u093e \u0924\u0943\u092a\u094d\u0924\u0947\u0937\u0941 \u092d\u094b\u091c\u0928\u092e\u094d \u0964 \u092c\u0943\u0925\u093e \u0926\u093e\u0928\u0902 \u0927\u0928\u093e\u0922\u0947\u0937\u0941 \u092c\u0943\u0925\u093e \u0926\u0940\u092a\u094b \u0926\u093f\u0935\u093e\u093d\u092a\u093f \u091a \u0965 ",
			"\u0926\u0941\u0937\u094d\u091f\u093e \u092d\u093e\u0930\u094d\u092f\u093e \u0936\u0920\u0902 \u092e\u093f\u0924\u094d\u0930\u0902 \u092d\u0943\u0924\u094d\u092f\u0936\u094d\u091a\u094b\u0924\u094d\u0924\u0930\u0926\u093e\u092f\u0915\u0903 \u0964 \u0938\u0938\u0930\u094d\u092a\u0947 \u091a \u0917\u0943\u0939\u0947 \u0935\u093e\u0938\u094b \u092e\u0943\u0924\u094d\u092f\u0941\u0930\u0947\u0935 \u0928 \u0938\u0902\u0936\u092f\u0903 \u0965 ",
			"\u090b\u0923\u0936\u0947\u0937\u0936\u094d\u091a\u093e\u0917\u094d\u0928\u093f\u0936\u0947\u0937\u094b \u0935\u094d\u092f\u093e\u0927\u093f\u0936\u0947\u0937\u0938\u094d\u0924\u0925\u0948\u0935 \u091a \u0964 \u092a\u0941\u0928\u0936\u094d\u091a \u0935\u0930\u094d\u0926\u094d\u0927\u0924\u0947 \u092f\u0938\u094d\u092e\u0924\u094d\u0924\u0938\u094d\u092e\u093e\u091a\u094d\u091b\u0947\u0937\u0902 \u0928 \u0930\u0915\u094d\u0937\u092f\u0947\u0924\u094d \u0965 ",
			"\u0928\u093e\u093d\u0938\u094d\u0924\u093f \u092e\u0947\u0918\u0938\u092e\u0902 \u0924\u094b\u092f\u0902 \u0928\u093e\u093d\u0938\u094d\u0924\u093f \u091a\u093e\u0924\u094d\u092e\u0938\u092e\u0902 \u092c\u0932\u092e\u094d \u0964 \u0928\u093e\u093d\u0938\u094d\u0924\u093f \u091a\u0915\u094d\u0937\u0941\u0903\u0938\u092e\u0902 \u0924\u0947\u091c\u094b \u0928\u093e\u093d\u0938\u094d\u0924\u093f \u0927\u093e\u0928\u094d\u092f\u0938\u092e\u0902 \u092a\u094d\u0930\u093f\u092f\u092e\u094d \u0965 ",
			"\u0915\u094b\u0915\u093f\u0932\u093e\u0928\u093e\u0902 \u0938\u094d\u0935\u0930\u094b \u0930\u0942\u092a\u0902 \u0928\u093e\u0930\u0940\u0930\u0942\u092a\u0902 \u092a\u0924\u093f\u0935\u094d\u0930\u0924\u093e \u0964 \u0935\u093f\u0926\u094d\u092f\u093e\u0930\u0942\u092a\u0902 \u0915\u0941\u0930\u0942\u092a\u093e\u0923\u093e\u0902 \u0915\u094d\u0937\u092e\u093e\u0930\u0942\u092a\u0902 \u0924\u092a\u094d\u0938\u094d\u0935\u0940\u0928\u093e\u092e\u094d \u0965 ",
			"\u0905\u0936\u094b\u091a\u094d\u092f\u0903 \u0928\u093f\u0930\u094d\u0926\u094d\u0927\u0928\u0903\u092a\u094d\u0930\u093e\u091c\u094d\u091e\u094b\u093d\u0936\u094b\u091a\u094d\u092f\u0903 \u092a\u0923\u094d\u0921\u093f\u0924\u0935\u093e\u0928\u094d\u0927\u0935\u0903 \u0964 \u0905\u0936\u094b\u091a\u094d\u092f\u093e \u0935\u093f\u0927\u0935\u093e \u0928\u093e\u0930\u0940 \u092a\u0941\u0924\u094d\u0930\u094d\u092a\u094c\u0924\u094d\u0930\u092a\u094d\u0930\u0924\u093f\u0937\u094d\u0920\u093f\u0924\u093e \u0965 ",
			"\u0905\u0924\u093f\u0926\u0930\u094d\u092a\u0947 \u0939\u0924\u093e \u0932\u0919\u094d\u0915\u093e \u0905\u0924\u093f\u092e\u093e\u0928\u0947 \u091a \u0915\u094c\u0930\u0935\u093e\u0903 \u0964 \u0905\u0924\u093f\u0926\u093e\u0928\u0947 \u0935\u0932\u093f\u0930\u094d\u0935\u0926\u094d\u0927\u0903 \u0938\u0930\u094d\u0935\u092e\u0924\u094d\u092f\u0928\u094d\u0924\u0917\u0930\u094d\u0939\u093f\u0924\u092e\u094d \u0965 ",
			"\u0938\u0924\u094d\u092f\u0947\u0928 \u0927\u093e\u0930\u094d\u092f\u0924\u0947 \u092a\u0943\u0925\u093f\u0935\u093f \u0938\u0924\u094d\u092f\u0947\u0928 \u0924\u092a\u0924\u0947 \u0930\u0935\u093f: \u0964 \u0938\u0924\u094d\u092f\u0947\u0928 \u0935\u0924\u093f \u0935\u093e\u092f\u0941\u0936\u094d\u091a \u0938\u0930\u094d\u0935\u0902 \u0938\u0924\u094d\u092f\u0947 \u092a\u094d\u0930\u0924\u093f\u0937\u094d\u0920\u093f\u0924\u092e\u094d \u0965 ",
			"\u0926\u093e\u0930\u093f\u0926\u094d\u0930\u094d\u092f\u0928\u093e\u0936\u0928\u0902 \u0926\u093e\u0928\u0902 \u0936\u093f\u0932\u0902 \u0926\u0941\u0930\u094d\u0917\u0924\u093f\u0928\u093e\u0936\u0928\u092e\u094d \u0964 \u0905\u091c\u094d\u091e\u093e\u0928\u0928\u093e\u0936\u093f\u0928\u093f \u092a\u094d\u0930\u091c\u094d\u091e\u093e \u092d\u093e\u0935\u0928\u093e \u092d\u092f\u0928\u093e\u0936\u0940\u0928\u093f \u0965 ",
			"\u091c\u0928\u094d\u092e\u092e\u0943\u0924\u094d\u092f\u0941 \u0939\u093f \u092f\u0924\u094d\u092f\u0947\u0915\u094b \u092d\u0941\u0928\u0915\u094d\u0924\u094d\u092f\u0947\u0915\u0903 \u0936\u0941\u092d\u093e\u093d\u0936\u0941\u092d\u092e\u094d \u0964 \u0928\u0930\u0915\u0947\u0937\u0941 \u092a\u0924\u0924\u094d\u092f\u0947\u0915 \u090f\u0915\u094b \u092f\u093e\u0924\u093f \u092a\u0930\u093e\u0902 \u0917\u0924\u093f\u092e\u094d \u0965 ",
			"\u0935\u093f\u0924\u094d\u0924\u0947\u0928 \u0930\u0915\u094d\u0937\u094d\u092f\u0924\u0947 \u0927\u0930\u094d\u092e\u094b \u0935\u093f\u0926\u094d\u092f\u093e \u092f\u094b\u0917\u0947\u0928 \u0930\u0915\u094d\u0937\u094d\u092f\u0924\u0947 \u0964 \u092e\u0943\u0926\u0941\u0928\u093e \u0930\u0915\u094d\u0937\u094d\u092f\u0924\u0947 \u092d\u0942\u092a\u0903 \u0938\u0938\u094d\u0924\u094d\u0930\u093f\u092f\u093e \u0930\u0915\u094d\u0937\u094d\u092f\u0924\u0947 \u0917\u0943\u0939\u092e\u094d \u0965 ",
			"\u0935\u093f\u0926\u094d\u092f\u093e \u092e\u093f\u0924\u094d\u0930\u0902 \u092a\u094d\u0930\u0935\u0938\u0947\u0937\u0941 \u092d\u093e\u0930\u094d\u092f\u093e \u092e\u093f\u0924\u094d\u0930\u0902 \u0917\u0943\u0939\u0947\u0937\u0941 \u091a \u0964 \u0935\u094d\u092f\u0927\u093f\u0924\u0938\u094d\u092f\u094c\u0937\u0927\u0902 \u092e\u093f\u0924\u094d\u0930\u0902 \u0927\u0930\u094d\u092e\u094b \u092e\u093f\u0924\u094d\u0930\u0902 \u092e\u0943\u0924\u0938\u094d\u092f \u091a \u0965 ",
			"\u0926\u0941\u0930\u094d\u0932\u094d\u0932\u092d\u0902 \u092a\u094d\u0930\u0915\u0943\u0924\u0902 \u0935\u093e\u0915\u094d\u092f\u0902 \u0926\u0941\u0930\u094d\u0932\u094d\u0932\u092d\u0903 \u0915\u094d\u0937\u0947\u092e\u0915\u0943\u0924\u094d \u0938\u0941\u0924\u0903 \u0964 \u0926\u0941\u0930\u094d\u0932\u094d\u0932\u092d\u093e \u0938\u0926\u0943\u0936\u0940 \u092d\u093e\u0930\u094d\u092f\u093e \u0926\u0941\u0930\u094d\u0932\u094d\u0932\u092d\u0903 \u0938\u094d\u0935\u091c\u0928\u092a\u094d\u0930\u093f\u092f\u0903 \u0965 ",
			"\u0936\u0948\u0932\u0947 \u0936\u0948\u0932\u0947 \u0928 \u092e\u093e\u0923\u093f\u0915\u094d\u092f\u0902 \u092e\u094c\u0915\u094d\u0924\u093f\u0915\u0902 \u0928 \u0917\u091c\u0947 \u0917\u091c\u0947 \u0964 \u0938\u093e\u0927\u0935\u094b \u0928\u0939\u093f \u0938\u0930\u094d\u0935\u0924\u094d\u0930 \u091a\u0928\u094d\u0926\u0928\u0902 \u0928 \u0935\u0928\u0947 \u0935\u0928\u0947 \u0965 ",
			"\u0926\u0941\u0930\u094d\u0935\u0932\u0938\u094d\u092f \u0935\u0932\u0902 \u0930\u093e\u091c\u093e \u0935\u093e\u0932\u093e\u0928\u093e\u0902 \u0930\u094b\u0926\u0928\u0902 \u0935\u0932\u092e\u094d \u0964 \u0935\u0932\u0902 \u092e\u0942\u0930\u094d\u0916\u0938\u094d\u092f \u092e\u094c\u0928\u093f\u0924\u094d\u0935\u0902 \u091a\u094c\u0930\u093e\u0923\u093e\u092e\u0928\u0943\u0924\u0902 \u0935\u0932\u092e\u094d \u0965 ",
			"\u0938\u094d\u0935\u0926\u094b\u0924\u0902 \u092e\u0930\u094d\u0926\u094d\u0926\u093f\u0924\u0902 \u091a\u0948\u0935 \u0930\u091c\u094d\u091c\u0941\u092d\u093f\u0903 \u092a\u0930\u093f\u0935\u0947\u0937\u094d\u091f\u093f\u0924\u092e\u094d \u0964 \u092e\u0941\u0915\u094d\u0924\u0902 \u0926\u094d\u0935\u093e\u0926\u0936\u092d\u093f\u0930\u094d\u0935\u0937\u0948\u0903 \u0938\u094d\u0935\u092a\u0941\u091a\u094d\u091b\u0902 \u092a\u094d\u0930\u0915\u0943\u0924\u093f\u0902 \u0917\u0924\u092e\u094d \u0965 ",
			"\u0928 \u091a \u0935\u093f\u0926\u094d\u092f\u093e \u0938\u092e\u094b \u0935\u0928\u094d\u0927\u0941\u0930\u094d\u0928 \u091a \u0935\u094d\u092f\u093e\u0927\u093f\u0938\u092e\u094b \u0930\u093f\u092a\u0941\u0903 \u0964 \u0928 \u091a\u093e\u092a\u0924\u094d\u092f\u0938\u092e\u0903 \u0938\u094d\u0928\u0947\u0939\u094b \u0928 \u091a \u0926\u0948\u0935\u093e\u0924\u094d\u092a\u0930\u0902 \u0935\u0932\u092e\u094d \u0965 ",
			"\u0936\u093e\u0928\u094d\u0924\u093f\u0924\u0941\u0932\u094d\u092f\u0902 \u0924\u092a\u094b \u0928\u093e\u0938\u094d\u0924\u093f \u0928 \u0938\u0928\u094d\u0924\u094b\u0937\u093e\u0924\u094d\u092a\u0930\u0902 \u0938\u0941\u0916\u092e\u094d \u0964 \u0928 \u0924\u0943\u0937\u094d\u0923\u093e\u092f\u093e\u0903 \u092a\u0930\u094b \u0935\u094d\u092f\u0927\u093f\u0930\u094d\u0928 \u091a \u0927\u0930\u094d\u092e\u094b \u0926\u092f\u093e\u092a\u0930\u0903 \u0965 ",
			"\u092f\u0925\u093e \u091a\u0924\u0941\u0930\u094d\u092d\u093f: \u0915\u0928\u0915\u0902 \u092a\u0930\u0940\u0915\u094d\u0937\u094d\u092f\u0924\u0947 \u0928\u093f\u0918\u0930\u094d\u0937\u0923\u091a\u094d\u091b\u0947\u0926\u0928\u0924\u093e\u092a\u0924\u093e\u0921\u0928\u094c\u0903 \u0964 \u0924\u0925\u093e \u091a\u0924\u0941\u0930\u094d\u092d\u093f: \u092a\u0941\u0930\u0941\u0937 \u092a\u0930\u0940\u0915\u094d\u0937\u094d\u092f\u0924\u0947 \u0924\u094d\u092f\u093e\u0917\u0947\u0928 \u0936\u093f\u0932\u0947\u0928 \u0917\u0941\u0923\u0947\u0928 \u0915\u0930\u094d\u092e\u0923\u093e \u0965 ",
			"\u0905\u092d\u094d\u092f\u093e\u0938\u0927\u094d\u0926\u093e\u0930\u094d\u092f\u0924\u0947 \u092c\u093f\u0926\u094d\u092f\u093e \u0915\u0941\u0932\u0902 \u0936\u093f\u0932\u0947\u0928 \u0927\u093e\u0930\u094d\u092f\u0924\u0947 \u0964 \u0917\u0941\u0923\u0947\u0928 \u091d\u093e\u092f\u0924\u0947 \u0924\u094d\u0935\u093e\u0930\u094d\u092f\u0903 \u0915\u094b\u092a\u094b \u0928\u0947\u0925\u0947\u0923 \u0917\u092e\u094d\u092f\u0924\u0947 \u0965 ",
			"\u0930\u093e\u091c\u093e \u0930\u093e\u0937\u094d\u0924\u094d\u0930\u0915\u0943\u0924\u0902 \u092d\u0941\u0902\u0915\u094d\u0924\u0947 \u0930\u093e\u091d\u0903 \u092a\u093e\u092a\u0902 \u092a\u0941\u0930\u094b\u0939\u093f\u0924\u0903 \u0964 \u092d\u0930\u094d\u0924\u093e \u091a \u0938\u094d\u0924\u094d\u0930\u0940\u0915\u0943\u0924\u0902 \u092a\u093e\u092a\u0902 \u0936\u093f\u0937\u094d\u092f\u092a\u093e\u092a\u0902\u0917\u0942\u0930\u0941\u0938\u094d\u0924\u0925\u093e \u0965",
			"\u0936\u0941\u0928\u0903 \u092a\u0941\u091a\u094d\u091b\u092e\u093f\u0935 \u0935\u094d\u092f\u0930\u094d\u0925\u0902 \u091c\u0940\u0935\u093f\u0924\u0902 \u0935\u093f\u0926\u094d\u092f\u092f\u093e \u0935\u093f\u0928\u093e \u0964 \u0928 \u0917\u0941\u0939\u094d\u092f\u0917\u094b\u092a\u0928\u0947 \u0936\u0915\u094d\u0924\u0902 \u0928 \u091a \u0926\u0902\u0936\u0928\u093f\u0935\u093e\u0930\u0923\u0947 \u0965",
			"\u0928 \u092a\u0936\u094d\u092f\u0924\u093f \u091a \u091c\u0928\u094d\u092e\u093e\u0928\u094d\u0927\u0903 \u0915\u093e\u092e\u093e\u0928\u094d\u0927\u094b \u0928\u0948\u0935 \u092a\u0936\u094d\u092f\u0924\u093f \u0964 \u0928 \u092a\u0936\u094d\u092f\u0924\u093f \u092e\u0926\u094b\u0928\u094d\u092e\u0924\u094b \u0939\u094d\u092f\u0930\u094d\u0925\u093f \u0926\u094b\u0937\u093e\u0924\u094d \u0928 \u092a\u0936\u094d\u092f\u0924\u093f \u0965",
			"\u0905\u0918\u092e\u093e \u0927\u0928\u092e\u093f\u091a\u094d\u091b\u0928\u094d\u0924\u093f \u0927\u0928\u0902 \u092e\u093e\u0928\u0902 \u091a \u092e\u0927\u094d\u092f\u092e\u093e\u0903 \u0964 \u0909\u0924\u094d\u0924\u092e\u093e \u092e\u093e\u0928\u092e\u093f\u091a\u094d\u091b\u0928\u094d\u0924\u093f \u092e\u093e\u0928\u0947 \u0939\u093f \u092e\u0939\u0924\u093e\u0902 \u0927\u0928\u092e\u094d \u0965",
			"\u0938\u0928\u094d\u0924\u094b\u0937\u0938\u094d\u0924\u094d\u0930\u093f\u0937\u0941 \u0915\u0930\u094d\u0924\u0935\u094d\u092f\u0903 \u0938\u094d\u0935\u0926\u093e\u0930\u0947 \u092d\u094b\u091c\u0928\u0947 \u0927\u0928\u0947 \u0964 \u0924\u094d\u0930\u093f\u0937\u0941 \u091a\u0948\u0935 \u0928 \u0915\u0930\u094d\u0924\u0935\u094d\u092f\u094b\u093d\u0927\u094d\u092f\u0928\u0947 \u0924\u092a\u0926\u093e\u0928\u092f\u094b\u0903 \u0965 ",
			"\u092a\u0941\u0937\u094d\u092a\u0947 \u0917\u0928\u094d\u0927\u0902 \u0924\u093f\u0932\u0947 \u0924\u0948\u0932\u0902 \u0915\u093e\u0937\u094d\u0920\u0947\u093d\u0917\u094d\u0928\u093f\u0902 \u092a\u092f\u0938\u093f \u0918\u0943\u0924\u092e\u094d \u0964 \u0907\u0915\u094d\u0937\u094c \u0917\u0941\u0921\u0902 \u0924\u0925\u093e \u0926\u0947\u0939\u0947 \u092a\u0936\u094d\u092f\u093e\u0924\u094d\u092e\u093e\u0928\u0902 \u0935\u093f\u0935\u0947\u0915\u0924\u0903 \u0965 " };
	/**
	 * Each entry is one sloka in Latin transliteration. Most entries hold the transliteration,
	 * then a blank line made by two newline characters, then an English meaning, so a single
	 * string carries both parts for display or speech.
	 */
	public final String[] slokasEnglish = {
			"vidvata.n cha nRRipata.n cha naiva tulya.n kadaachana svadeshe puujyate raajaa vidvaan sarvatra puujyate \n\nScholar and king are never comparable. King is worshipped in his country, but scholar is worshipped everywhere. ",
			"paaNDite cha guNaaH sarve muurkhe doShaa hi kevalam tasmaanmuurkhasahasreShu praadnyaa eko vishiShyate \n\nNoble people have all good qualities and fools have only bad qualities. So, people respect only one noble person instead of a thousand fools. ",
			"maatRRivatparadaareShu paradraveShu loShtravat aatmavatsarvabhuuteShu yaH pashyati saH paNDitaH \n\nHe who looks at other's wife as mother, treats others' wealth as stone, and treats everyone as himself, is really noble.",
			"chalaa lakshmiishchalaaH praaNaashchala.n jiivita-yauvanam chalaachale cha sa.nsaare dharma eko hi nishchalaH \n\nWealth comes and goes, life and youth goes from the living, in this world of coming and going, 'dharma' alone is firm. ",
			"varameko guNii putro na cha muurkhashaataanyapi ekashchandrastamo hanti na cha taaragaNo.apicha \n\nOne good and noble son is better than a hundred fool sons. Only one moon lights the sky, where as thousand stars do not. Similarly one noble son brings fame and respect to family than hundred fools.",
			"duurataH shobhate muurkho lambashaaTapaTaavRRitaH taavachcha shobhate muurkho yaavatkiJNchinna bhaaShate \n\nWearing expensive dresses a fool looks like a scholar from a distance. But, when he opens his mouth his ignorance comes out.",
			"utsave vyasane chaiva durbhikshe raaShTraviplave raajadvaare shmashaane yatiShThati cha sa vaandhavaH\n\nHe who stands with, in good times, bad times, draught, riot, war, king's court and after death; is a real friend.",
			"parokshe kaaryahantaara.n pratakshe priyavaadinam varjayettaadRRisha.n mitra.n viShakumbha.n payomukham \n\nThe friend who talks sweet in front and does harm in the back, such friend must be left just like a pot of poison with cream of milk on top.",
			"jaaniiyaat preShaNe bhRRityaan vaandhavaan vyasanaagame mitra.n chaapadi kaale bhaarya.n cha vibhavakshNe \n\nRevealed is truth of servant's loyality in time of work, friend's friendship in time of danger and bad time and wife's love in time of loss of wealth.",
			"durjanaH priyavaadii cha naiva vishvaakaaraNam madhu tiShThati jihvaagre hRRidaye tu halaahalam \n\nAn evil person must never be trusted even if talks sweet. Because an evil person has sweet on tounge, but has a heart filled with poision. ",
			"sarpah kruuraH khalaH kruuraH sarpaat kruurataraH khalaH  mantrauShadhivashaH sarpaH khalaH kena nivaaryate\n\nSnake is cruel and an evil person is also cruel, but an evil person is more cruel than a snake. Snake can be controlled by mantra and medicine, but how can an evil person be controlled? ",
			"hastii hastasahasreNa shatahastena vaajinaH shRRiN^giNo dashahastena sthaanatyaagena durjanaH \n\nA distance of a thousand hands in case of elephant, hundred hands for a horse, and ten hands for a cattle should be maintained. But, in case of an evil person one must leave the place.",
			"hastii a.mkushamaatreNa vaaji hastena taaDayate  shruN^gii laguDahastena khaDgahastena durjanaH \n\nAn elephant is controlled with a goud, a horse by beating with hand, a cattle with a stick, and an evil person with a sword strike. ",
			"adhanaa dhanamichchhanti vaacha.n chaiva chatuShpadaaH  maanavaaH svargamichchhanti mokshamichchhanti devataaH \n\nPoor people desire wealth, power of speech animals wish for, humans desire heaven, Gods wish for 'mokshya'. ",
			"arthanaasha.n manastaapa.n gRRihe dushcharitaani cha vaJNchana.n chaapamaana.n cha matimaan na prakaashyet \n\nWise people do not talk about - loss of wealth, sadness in heart, family scandal, getting cheated, and insult. ",
			"dhanikaH shrotriyo raaja nadii vaidyastu paJNcjamaH paJNcha yatranavidyante tatra vaasa.n na kaarayet \n\nWealthy people, scholars, king, river and doctor; where these five are not there, one should not live in that place. ",
			"yasmin deshe na sammaana.n na priitirna cha vaandhavaaH na cha vidyaagamaH kashchit ta.n desha.n pairovarjjayet \n\nThe country where people do not have respect or friends or love and where there are no scholars; one should leave that country.",
			"manasaa chintita.n karma vachasaa na prakaashayet anyalakshitakaaryasya yataH siddhirna jaayate\n\nOne should not reveal work that has been planned in mind. Because if others know about the plan they will try to create problems in that. ",
			"bRRithaa bRRiShTiH samudreShu bRRithaa tRRipteShu bhojanam bRRithaa daana.n dhanaaDheShu bRRithaa diipo divaa.api cha \n\nRain over ocen is meaningless, meaningless is feeding a well fed person, charity to a rich person is meaningless, meaningless is lighting lamp in daylight. ",
			"duShTaa bhaaryaa shaTha.n mitra.n bhRRityashchottaradaayakaH sasarpe cha gRRihe vaaso mRRityureva na sa.nshayaH \n\nThe perosn who has a bad wife, a betrayer as a friend, a servant who answers, and a snake in house; undoubtly will die before time. ",
			"RRiNasheShashchaagnisheSho vyaadhisheShastathaiva cha punashcha varddhate yasmaattasmaachchheSha.n na rakshayet \n\nLoan should be completely paid back, fire should be removed completely, and root of illness should be completely removed. Otherwise these three again grow up.",
			"naa.asti meghasama.n toya.n naa.asti chaatmasama.n balam naa.asti chakshuHsams.n tejo naa.asti dhaanyasama.n priyam\n\nNo drink is better than rain water, no power is equal to will power, no light is brighter that vision of eyes, no wealth is more satisfying than food. ",
			"kokilaanaa.n svaro ruupa.n naariiruupa.n pativrataa vidyaaruupa.n kuruupaaNaa.n khsamaaruupa.n tapasviinaam \n\nCookoo's beauty is her voice, wife's beauty is her husband, knowledge is the beauty of ugly looking people and forgiveness is beauty of noble people. In other words external beauty is not the real beauty; inner beauty is the real beauty.",
			"ashochyaH nirddhanaH praadnyo.ashochyaH paNDitavaandhavaH ashochyaa vidhavaa naarii putrapautrapratiShThitaa \n\nWise person does not regret even if he is poor, there is no reason to regret if friend is a wise one, a widow has no reason to regret if she has sons and grandsons. Because these people will alwyas live in happiness.",
			"atidarpe hataa laN^kaa atimaane cha kauravaaH atidaane valirbaddhaH sarvamatyantagarhitam \n\nLanka was destroyed because of too much pride of Ravana; Kaurabas were destroyed due to too much pride; Bali was bound because of too much giving; too much of everything is bad. ",
			"satyena dhaaryate pRRithivi satyena tapate ravi satyena vaati vaayushcha sarva.n satye pratiShThitam \n\nBy truth is held earth in its place, by truth is sun shining, by truth is air blown, everything is held by truth. ",
			"daaridryanaasana.n daana.n shila.n durgatinaashanam adnyaananaashini pradnyaa bhaavana bhayanaashiini \n\nCharity destroys poverty, good behavior destroys trouble, intelligence removes ignorance, worshipping God removes fear. ",
			"janmamRRityu hi yatyeko bhuvanaktyekaH shubhaa.ashubham narakeShu patatyeka eko yaati paraa.n gatim \n\nA person comes to this world alone, he gets rewarded for good deeds alone, he alone gets punished for his wrong doings, and he departs this world all alone. ",
			"bitena rakshyate dharmo vidhyaa yogena rakshyate mRRitunaa bhuupaH sastriiyaa rakshyate gRRiham \n\n'Dharma' is protected by money, education by practice, king is protected by politeness, home by good women. ",
			"vidyaa mitra.n pravaseShu bhaaryaa mitra.n gRRiheShu cha vyaadhitasyauShadha.n mitra.n dharmo mitra.n mRRitasya cha \n\nKnowledge is a person's friend in foreign land, at home wife is the best friend, medicine is a sick person's friend, 'dharma' is the only friend after death. ",
			"durllabha.n prakRRita.n durllabhaH kshemakRRit sutaH durllabhaa sadRRishii bhaaryaa durllabhaH svajanapriyaH \n\nRare is truth and loving words, rare is a noble and respecting son, rare is a wife with same characters as self, and rare is a well wishing friend. ",
			"shaile shaile na maaNikya.n mauktika.n na gaje gaje saadhavo nahi sarvatra chandana.n na vane vane \n\nNot all mountains contain gems in them, nor does every elephant has pearl in it. noble people are not found everywhere, nor is sandlewood found in every forest. ",
			"durvalasya vala.n raajaa vaalaanaa.n rodana.n valam vala.n muurkhasya maunitva.n chauraaNaamanRRita.n valam \n\nKing is the power of powerless, crying is the power of children, silence is the power of fool and lie is power of thives. ",
			"svadeta.n marddita.n chaiva rajjubhiH pariveShTitam mukta.n dvaadashibhirvaShaiH prakRRiti.n gatam \n\nMassaging dog's tail with oil, keeping it straight with rope around it for twelve years does not make it straight. Similarly a persons natural behavior and characteristics can not be changed. ",
			"na cha vidyaa samo bandhurna cha vyaadhisamo ripuH na chaapatyasamsH sneho na cha daivaatpara.n valam \n\nThere is no friend like knowledge, no enemy like desease, no love like love for son, and no power like God's power. ",
			"shaantitulya.n tapo naasti na santoShatpara.n sukham na tRRiShNaayaaH paro vyaadhirna cha dharmo dayaaparaH \n\nThere is no penance better than peace, no happiness better than satisfaction, there is no desease worse than greed, and no better dharma than kindness. ",
			"yathaa chaturbhiiH kanaka.n nigharShaNachchhedanataapataaDanauH tathaa chaturbhiH pariikshyate shilena guNena karmaNaa ",
			"abhyaasadhhcaaryate biddyaa kula.n shilena dhaaryate guNena dnyaayate tvaaryaH kopo nethena gamyate \n\nKnowledge is maintained through practice, family's name by its credentials, a noble person is known by his good qualities, and a person's anger from his eyes. ",
			"raajaa tasShTrakRRIta.n bhu.nkte raadnyaH paapa.n purohitaH bhartaa cha striikRRita.n paapa.n siShyapaapa.n guuruustathaa \n\nKing is responsible for wrong doing of it's subjects, precepter for the wrong doings of the king, husband is responsible for his wife's faults, teacher for the disciple's fault. ",
			"shunaH puchchhmiva vyartha jivita.n vidyayaa vinaa na guhyagopane shakta.n na da.nshanivaaraNe \n\nLife without education is as worthless as a dog's tail. It can neither hide dog's private parts nor can it ward off flies. ",
			"na pashyati cha janmaandhaH kaamaandhau naiva pashyati na pashyati madomato hyaarthi doShaam na pashyati \n\nA blind person can not see, nor can a person blinded by lust; person blinded by wealth can not see, nor does an arrogant see his faults. ",
			"adhamaa dhnamishshhanti dhana.n maana.n cha madhyamaaH uttamaa maanamichchhanti mane hi mahataa.n dhanam\n\nEvil people wish for only wealth, whereas average people wish for wealth and fame. noble people wish for fame as only fame is their wealth. ",
			"One should be satisfied with three things that he already has - own wife, food and wealth. One should not be satisfied with three things - gaining knowledge, penance and charity. ",
			"puShpe gandha.n tile taila.n kaaShThe.agni.n payasi ghRRitam ikshau giDa.n tathaa dehe pashyaatmaana.n vivekataH \n\nScent in flower, oil in seed, fire in wood, ghee in milk, sugar in sugarcan, and soul in body are not seen from outside. " };

	/**
	 * Speaks the current speechText immediately and drops anything that was queued or still
	 * playing. onInit calls it once the engine and a Hindi voice are ready. Being public, it can
	 * also be called again to speak new text.
	 */
	public final void speakText() {
		// Copies the static field into a local first. The null check and the speak call then see
		// the same value even if speechText is reassigned in between.
		String text = speechText;

		// Null and the empty string are both treated as "nothing to say". For example, speechText
		// = "" speaks the prompt below rather than nothing, while speechText = " " is spoken as
		// given because it is neither null nor empty.
		if (text == null || "".equals(text)) {
			// Fallback spoken on first launch, when nothing has set speechText yet, because onInit
			// calls speakText as soon as the engine is ready.
			text = "Please click on speak button to read.";
		}
		// Any exception from the call is caught and logged, so a failed speak does not crash the
		// activity. This includes a NullPointerException if tts has not been created yet.
		try {
			// QUEUE_FLUSH stops the utterance in progress and clears the queue before this text
			// starts. Pressing speak twice therefore restarts speech instead of playing the text
			// twice in a row. The null third argument passes no extra speech parameters.
			tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
		} catch (Exception e) {
			// Concatenating with an empty string turns the exception into its toString form, the
			// class name and message. The text is logged at verbose level under a tag made of
			// asterisks.
			Log.v("**********", "" + e);
		}
	}

	/**
	 * Builds the screen, wires the buttons, starts the speech engine and sets up the page view at
	 * the page saved before a configuration change, or at the first page on a fresh start. The
	 * TextToSpeech constructor returns before the engine is ready, so no speech happens here; it
	 * starts later from onInit.
	 */
	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Removes the title bar. Android requires window features to be requested before
		// setContentView; calling this after the content is set throws an exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Every findViewById below depends on this layout being set first; otherwise each lookup
		// returns null.
		setContentView(R.layout.main);
		final TextView tv = (TextView) findViewById(R.id.curltext);
		speakButton = (Button) findViewById(R.id.curlspeak);
		shareButton = (Button) findViewById(R.id.curlimg);
		final RelativeLayout ll = (RelativeLayout) findViewById(R.id.main);
		// Sets the heading text shown above the page view.
		tv.setText("Chanikya Slokas");

		// The share button's listener gets this activity and the value 0. The speak button below
		// uses the same listener class with 1, so the integer is what tells the two uses apart.
		shareButton.setOnClickListener(new SlokaButtonListener(this, 0));

		// Passing this twice supplies both the Context and the OnInitListener. Engine setup runs
		// asynchronously and ends in a call to onInit with a success or error status.
		tts = new TextToSpeech(this, this);
		Handler handle = new Handler();
		// The tag carries the text and the message is empty. The line only marks in the log that
		// onCreate got past starting the speech engine.
		Log.v("on create", "");
		// Speech is started from this listener, which receives the activity and can reach its
		// public fields such as tts and speechText.
		speakButton.setOnClickListener(new SlokaButtonListener(this, 1));
		/**
		 * Get last non configuration instance
		 */
		int index = 0;
		// The value is non-null only when this instance was recreated after a configuration change
		// such as a rotation. It holds what onRetainNonConfigurationInstance returned from the old
		// instance. On a fresh start it is null, index stays 0, and the reader opens at the first
		// page.
		if (getLastNonConfigurationInstance() != null) {
			// The retained object is the boxed Integer from curlView.getCurrentIndex(), so the
			// cast and unboxing give back the page number. For example, a user on page 5 who
			// rotates the device gets 5 here, and the new view opens on page 5.
			index = (Integer) getLastNonConfigurationInstance();
		}

		// Looked up only after setContentView, so the CurlView declared in R.layout.main exists
		// and can be cast.
		curlView = (CurlView) findViewById(R.id.curl);
		// The provider is built with this activity, so it can reach the activity's fields when the
		// view asks it for pages.
		curlView.setPageProvider(new CurlPageProvider(this));
		// Registers an observer for size changes of the view, built with 16 and this activity.
		curlView.setSizeChangedObserver(new ScreenCallbacks(16, this));
		// Applied after the provider and the size observer are attached, so the restored index (0
		// on a fresh start) is set on a fully configured view.
		curlView.setCurrentIndex(index);
		// The colour is ARGB. Alpha 0xFF makes it fully opaque, and red 0x20 (32), green 0x28 (40)
		// and blue 0x30 (48) give a dark blue-grey behind the pages.
		curlView.setBackgroundColor(0xFF202830);

	}

	/**
	 * Releases the speech engine when the activity is destroyed, including the destruction that
	 * comes before a recreation on rotation. onCreate then builds a fresh engine.
	 */
	@Override
	public final void onDestroy() {
		super.onDestroy();
		// shutdown stops any speech and frees the engine's resources. Without it, the connection
		// to the speech service would stay open after the activity is gone.
		tts.shutdown();
	}

	/**
	 * Callback from the TextToSpeech constructor once the engine has started or failed. On success
	 * it tries a Hindi locale. If the engine can speak that locale, it speaks at once and returns
	 * without logging. If the language is unavailable, or the engine failed to start, it logs one
	 * error message under the tag "error".
	 */
	@Override
	public final void onInit(int status) {
		// Holds the error text that both failure branches set, so a single Log.e at the end serves
		// both.
		String s = "";
		// Any status other than SUCCESS, such as TextToSpeech.ERROR, skips setting a language
		// entirely, since the engine cannot be used.
		if (status == TextToSpeech.SUCCESS) {
			// "hin" is the three-letter ISO 639-2 code for Hindi, paired with country IN for
			// India. Locale accepts three-letter language codes as well as two-letter ones.
			Locale l = new Locale("hin", "IN");

			// setLanguage returns a status code rather than throwing. Negative results mean the
			// locale cannot be used, while LANG_AVAILABLE, LANG_COUNTRY_AVAILABLE and
			// LANG_COUNTRY_VAR_AVAILABLE mean it can.
			int result = tts.setLanguage(l);

			// Only these two results count as failure. Any other result, including a match on
			// language alone without the country, goes to the else branch and speaks.
			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {

				// Covers both a Hindi voice whose data is not installed and a Hindi voice the
				// engine does not offer at all. In either case nothing is spoken.
				s = "This Language is not supported";
			} else {
				// Speaks right after setup: speechText if something has already set it, otherwise
				// the prompt asking the user to press speak.
				speakText();
				// Returns early so the success path never reaches the error log below.
				return;
			}
		} else {
			// Reached when the engine itself could not start. tts is left unusable, so later speak
			// calls fail and are caught in speakText.
			s = "Initilization Failed!";
		}
		// Logs at error level whichever message a failure branch stored in s.
		Log.e("error", s);
	}

	/**
	 * Runs whenever the activity leaves the foreground. It passes the pause on to the page view so
	 * that view can stop its own work while hidden.
	 */
	@Override
	public final void onPause() {
		super.onPause();
		// Called after super.onPause(), so the activity is already marked paused when the view is
		// told.
		curlView.onPause();
	}

	/**
	 * Runs each time the activity returns to the foreground, including right after onCreate. It
	 * resumes the page view that onPause paused.
	 */
	@Override
	public final void onResume() {
		super.onResume();
		// Called after super.onResume(), so the view resumes only once the activity is running
		// again.
		curlView.onResume();
	}

	/**
	 * Called before the activity is destroyed for a configuration change. The object it returns is
	 * given back by getLastNonConfigurationInstance in the next onCreate.
	 */
	@Override
	public final Object onRetainNonConfigurationInstance() {
		// The int page index is autoboxed to an Integer so it fits the Object return type.
		// onCreate casts it back to Integer to restore the same page.
		return curlView.getCurrentIndex();
	}

}

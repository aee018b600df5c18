/*
 * Holds the game's Japanese display text as public, non-final instance fields: help pages as
 * arrays of lines, single-line hints, and name tables for characters, skills, skill options,
 * natures and stages. Four methods build strings from these tables. GetCharctorText splits a
 * numeric character ID into race, rank and index digits to pick one entry from the sixteen
 * CHAR_NAME arrays. GetFullName puts a NATURE_NAMES adjective before that name, and GetTweetText
 * wraps the full name and the character's power into a share message, while GetTipText draws one
 * random entry from _tipsText. The methods keep no state of their own but read the arrays at call
 * time, so reassigning any of these public fields changes what they return.
 */
package RenmeRix;

import Data.SingleCharctorData;

//表示するテキスト、基本的な文章のみ記載
public class DisplayTextBase {
	
	//以下は詳細MENU系のヘルプテキスト
	//お店	
	public String[] DETAIL_HELP_HERO_SHOP = 
	{
		"タップで商品を購入することができます。"
	   ,"キャラクターを購入すると、転生時にもらえる"
       ,"パラメータボーナス値が上昇します。"
       ,"商品は１時間ごとに変わるので、マメに"
       ,"チェックして購入しよう！"
	};
	//育成
	public String[] DETAIL_HELP_HERO_LEVELUP =
	{
		"キャラクターを育成する大事な画面です！"
	   ,"属性アイコンタップでGrowPointを消費して"
	   ,"レベルアップさせることが出来ます。"
	   ,"点滅している属性は、スキルの攻撃力が上がる"
	   ,"属性なので優先して上げるのがオススメ！"
	};
	//転生
	public String[] DETAIL_HELP_HERO_REBIRTH =
	{
		"星を消費して別のキャラクターに転生できます。"
	   ,"同じ種族(Class横のアイコン)からは、"
	   ,"より高いランクのキャラクターへ転生可能です。"
	   ,"また、王冠の値は高いほど転生時に得られる"
	   ,"パラメータボーナスが多くなります。"
	};
	//スキル
	public String[] DETAIL_HELP_HERO_SKILL =
	{
		"戦闘中に発動するスキル一覧です。"
	   ,"スキルは転生時に新たに習得可能です。"
	   ,"※習得スキルの配置スロットは固定"
	   ,"※金を消費して特殊効果を付与可能。"
	};
	//プレステージ
	public String[] DETAIL_HELP_HERO_PRESTAGE =
	{
		"宝石と引き換えにキャラをリセットします。"
	   ,"(転生ボーナスが0に、スキルは全消去。）"
	   ,"SHOPにあるPRESTAGESHOPから新ダンジョン"
	   ,"など、特殊なメニューを選択することができます。"
       ,"選択は慎重にね！"
	};
	//バトル
	public String[] DETAIL_HELP_HERO_BATTLE =
	{
		"ダンジョンへ冒険するメニューです。"
	   ,"ダンジョンは日替わりです。"
	   ,"宝箱アイコンのダンジョンは超絶ボーナス！"
	   ,"30分に１回しか入れないのでマメに入ろう！"
	};
	//バトル詳細画面
	public String[] DETAIL_HELP_HERO_BATTLE_ST = 
	{
		"[TAPTOCHANGE]の場所をタップすると"
       ,"育成中のキャラクターの他に２体お供に"
       ,"連れていくことができます。"
       ,"アリーナの「Scout」で勝利したキャラは"
       ,"ここで選択することができます。"
	};
	//アリーナ
	public String[] DETAIL_HELP_HERO_ARENA =
	{
		"他のプレイヤーのキャラデータと戦うモード。"
	   ,"※ネット接続が必須です。"
	   ,"「Scout」で勝利したキャラクターは冒険に"
       ,"連れていくことができます。"
	};
	//グランド
	public String[] DETAIL_HELP_HERO_GRAND =
	{
		"強大な強敵と戦うモード。"
       ,"最大５体編成で戦います。"
       ,"強敵は倒すたびに強力になって再び現れます。"
       ,"すべての強敵を倒せるかな？"
	};

	//ギブアップメッセージ（本編）
	public String[] HELP_ISGIVEUP_MAIN =
	{
		"ギブアップして戦闘から抜けますか？"
	   ,"※ダンジョンからも脱出します。"
	};
	//ギブアップメッセージ（ネット）
	public String[] HELP_ISGIVEUP_NET =
	{
		"ギブアップして戦闘から抜けますか？"
	   ,"※勝負に負けたことになります。"
	};
	//本当にキャラを売っていい？
	public String[] HELP_SELL_CHECK =
	{
		"このキャラクターを売却します。"
      ,"本当によろしいですか？"
	};
	//スキルをはいかいいえで問う文章
	public String[] HELP_SKILL_CHECK =
	{
		"忘れた技は二度と戻ってきません。"
	,	"この技を習得しますか？"
	};
	//プレステージ時の文章
	public String[] HELP_PRESTAGE = 
	{
		"このキャラクターをフルリセットします。"
      ,"本当によろしいですか？"
	};
	//送信した文字
	public String HELP_CONNECTION_SUCCESS = "送信成功しました！";
	//賞品アイテム
	public String HELP_TROPHY_SHOP = "ランク戦昇格ボーナスを得られるよ！";
	//グランドに情報
	public String HELP_GRAND_INFO = "異次元空間で強敵とバトル！";
	public String HELP_GRAND_INFO_DEAD = "撃破！悪は何度でもよみがえるぞ！";
	public String HELP_CHANGENAME = "名前の変更ができるよ！";
	public String HELP_BONUS = "Nimbusのゲームで遊んでくれてありがとう！";
	public String HELP_CREATE = "属性アイコンタップでレベルアップ！";
	public String HELP_CREATE_RV = "転生可能！詳細はHELPで！";
	public String HELP_CREATE_PS = "リセット可能！詳細はHELPで！";
	public String HELP_ARENA = "ネット機能を使った対戦モード！";
	public String HELP_BATTLE_1 = "探索するダンジョンを選んでね！";
	public String HELP_BATTLE_2 = "[Fight]で戦闘開始！";
	public String HELP_SHOP = "ラインナップは約1時間ごとにかわるよ！";
	public String SKILL_EMPTY = "未習得";
	public String HELP_REBIRTH_SELECT_1 = "転生したいキャラをタップしてね！";
	public String HELP_REBIRTH_SELECT_2 ="[Rebirth]で星を消費して転生！";
	public String HELP_CHARLIST_1 = "獲得したキャラクターの詳細を見られます。";
	public String HELP_CHARLIST_2 = "キャラクターをタップで情報切替出来るよ！";
	public String HELP_PARTY = "キャラをタップで選んで[Set]で配置！";
	public String HELP_DELETECHAR = "いらないキャラをタップで[Sell]で交換！";
	public String HELP_ARENA_MULTI = "3vs3でランダムにプレイヤーと対決";
	public String HELP_ARENA_SCOUT = "1vs1で戦い対戦相手を仲間にしよう！";
	public String HELP_ARENA_ENTRY = "毎日アリーナに登録してポイントをもらおう！";
	public String HELP_ARENA_CHEST = "特別なキャラクターが手に入るかも！";
	public String HELP_CAUTION_NONSTAGE = "対戦相手がみつからなかったよ！";
	public String HELP_SKILL_INFO_1 = "スキルをタップで詳細が確認できるよ！";
	public String HELP_SKILL_INFO_2 = "[GetMagic]で付加効果を解放出来るよ！";
	public String HELP_GET_SKILL = "取得するスキルを選んでね！";
	public String HELP_ARENA_ENTRY_INFO = "[Entry]で情報送信。[Finish]で回収。";
	/**
	 * Same text as HELP_ARENA_MULTI_INFO on the next line, but the two are separate fields, so
	 * editing one leaves the other unchanged.
	 */
	public String HELP_ARENA_SCOUT_INFO = "[Fight]で対戦開始！[Refresh]で更新";
	public String HELP_ARENA_MULTI_INFO = "[Fight]で対戦開始！[Refresh]で更新";
	public String HELP_ARENA_RANKED_INFO = "ランク戦を勝ち抜いてトロフィーをゲットしよう！";
	public String HELP_PRESTAGE_SHOP = "リセットボーナスはここで獲得出来るよ！";
	public String HELP_PREMIUM_SHOP = "ここのオプションは有料です。";
	public String STAGE_WAIT = "魔物を倒しすぎた！";
	
	/**
	 * Each entry describes one prestige-shop item. The dungeon entries use the same names as
	 * STAGE_NAMES indices 12–29 and then 34–41, skipping the four secret stages 30–33, so a stage
	 * renamed there must also be renamed here.
	 */
	public String[] HELP_PRESTAGE_ITEMS =
	{
		"ランク４キャラへ転生可能になる。"
	,	"育成キャラ1体増加"
	,	"仲間保持枠1体増加"
	,	"特別なキャラクターが手に入るかも！"
	,	"人間族のパラメータ上昇量アップ"
	,	"獣族のパラメータ上昇量アップ"
	,	"精霊族のパラメータ上昇量アップ"
	,	"死霊族のパラメータ上昇量アップ"
	,	"[魔術師の祠]に行けるようになります。"
	,	"[聖獣の住む森]に行けるようになります。"
	,	"[水竜の棲家]に行けるようになります。"
	,	"[暗黒騎士団]に行けるようになります。"
	,	"[天界の間]に行けるようになります。"
	,	"[岩神の山道]に行けるようになります。"
	,	"[道化師の館]に行けるようになります。"
	,	"[時の山]に行けるようになります。"
	,	"[深海の遺跡]に行けるようになります。"
	,	"[殺人鬼の庭]に行けるようになります。"
	,	"[聖なる丘]に行けるようになります。"
	,	"[傲慢な悪魔]に行けるようになります。"
	,	"[混沌の洞穴]に行けるようになります。"
	,	"[王家の墓]に行けるようになります。"
	,	"[竜公爵の城]に行けるようになります。"
	,	"[魔鳥の住む山]に行けるようになります。"
	,	"[不浄の洞穴]に行けるようになります。"
	,	"[蝿王の根城]に行けるようになります。"
	,	"[金の隠し部屋]に行けるようになります。"
	,	"[星の隠し部屋]に行けるようになります。"
	,	"[成長の隠し部屋]に行けるようになります。"
	,	"[秘宝の部屋]に行けるようになります。"
	,	"[魔獣使いの森]に行けるようになります。"
	,	"[馬人の縄張り]に行けるようになります。"
	,	"[堕天使の城]に行けるようになります。"
	,	"[終の間]に行けるようになります。"
	,	"グランドボス出現間隔短縮"
	,	"グランドボス[雷帝]が出現！"
	,	"グランドボス[織姫]が出現！"
	,	"グランドボス[バフォメット]が出現！"
	,	"グランドボス[ベヒモス]が出現！"
	,	"グランドボス[コア]が出現！"
	,	"グランドボス[スキュラ]が出現！"
	,	"グランドボス[茨の王]が出現！"
	,	"グランドボス[デュラハン]が出現！"
	,	"アリーナ挑戦間隔短縮"
	,	"ボーナスチェスト産出量増加"
	,	"Lv+1000ボタン解放"
	,	"グローポイントを星に変換可能に！"
	};
	//トロフィーで交換できるもの
	public String[] HELP_TROPHYSHOP =
	{
		"鍵10個と交換できます。"
	,	"「炎」の成長値+1(レベル当たり)"
	,	"「水」の成長値+1(レベル当たり)"
	,	"「樹」の成長値+1(レベル当たり)"
	,	"「土」の成長値+1(レベル当たり)"
	,	"「金」の成長値+1(レベル当たり)"
	,	"「光」の成長値+1(レベル当たり)"
	,	"「闇」の成長値+1(レベル当たり)"
	,	"グランドボス[鬼面導師]が出現！"
	,	"グランドボス[断罪者]が出現！"
	,	"グランドボス[ガルーダ]が出現！"
	,	"グランドボス[クトゥルフ]が出現！"
	,	"グランドボス[アルセイド]が出現！"
	,	"グランドボス[ミカエル]が出現！"
	,	"グランドボス[ヘカテー]が出現！"
	,	"グランドボス[ボーンヒュドラ]が出現！"
	};
	//プレミアムオプション
	public String[] HELP_PREMIUM =
	{
		"すべての広告を解除。"
	,	"ダンジョンで獲得するゴールド/スターが２倍に。"
	,	"育成ポイントの溜まる速度が２倍に。"
	,	"育成出来るキャラクターを２体増加。"
	,	"曜日ダンジョンの制限を解除。"
	,	"広告解除・ドロップ２倍・育成２倍のセット。"
	,	"オプション全部入り。"
	};
	//キャラクター名
	public String[] CHAR_NAME_HERO_1 = 
	{
		"一般市民","剣士","教徒","術師","盗賊","空手家","道具屋","弓手","民兵","きこり","漁師"
	};
	/**
	 * Chosen by GetCharctorText when the hundreds digit of the ID is 1. Its 15 entries allow low
	 * two digits 0 to 14, so ID 115 throws ArrayIndexOutOfBoundsException instead of falling back.
	 */
	public String[] CHAR_NAME_HERO_2 =
	{
		"剣士","槍兵","武道家","僧侶","海賊","炎術師","狩人","氷術師","軽装兵","闘士","詩人","貴族","呪言師","蛮人","罪人"
	};
	/**
	 * Rank 2 table for race 0 with 22 entries, so the valid low digits are 0 to 21; for example,
	 * ID 221 gives index 21, 黒司祭.
	 */
	public String[] CHAR_NAME_HERO_3 = 
	{
		"大剣士","突撃隊長","師範代","大僧正","船長","大魔導士","破壊王","騎士","千里眼","砲撃手","魔剣士","レッド","科学者","氷魔導","戦乙女","舞姫","暗黒騎士","原住民","格闘王","冒険王","楽団長","黒司祭"
	};
	/**
	 * Rank 3 table with 13 entries (indices 0–12). A hundreds digit of 4–9 has no table and makes
	 * GetCharctorText return its fallback name.
	 */
	public String[] CHAR_NAME_HERO_4=
	{
		"大司祭","竜騎士","王様","道化師","剣聖","竜公爵","雪の女王","黄金将軍","雷帝","織姫","テイマー","鬼面導師","断罪者"
	};
	/**
	 * The race 1 tables (thousands digit 1) repeat the race 0 sizes of 11, 15, 22 and 13 entries,
	 * so the valid index range depends only on rank.
	 */
	public String[] CHAR_NAME_BEAST_1 = 
	{
		"ビースト","バード","ホース","リザード","ラビット","タートル","スネーク","バット","ピッグマン","ラット","ビーバー"
	};
	public String[] CHAR_NAME_BEAST_2 = 
	{
		"コボルド","リザードマン","デーモン","ダークマウス","スノーマン","グリフォン","コブラ","ユニコーン","ロックタートル","ドレイク","オーク","オルトロス","パオーン","リザードメイジ","ナイトメア"
	};
	public String[] CHAR_NAME_BEAST_3 = 
	{
		"キマイラ","ペガサス","イビルアイ","ハイリザード","シームルグ","フェニックス","パズス","ケルベロス","ガネーシャ","アルミラージ","ヒュドラ","サイクロプス","ハイコボルド","ベリアル","パワーエイプ","ドラゴン","キリン","イエティ","ミノタウロス","アモン","ゴールデンバック","サーベルタイガー"
	};
	public String[] CHAR_NAME_BEAST_4 = 
	{
		"リヴァイアサン","サタン","百獣の王","ウロボロス","マモン","コカトリス","ランドタートル","ダイアーバード","バフォメット","ベヒモス","ケンタウロス","ガルーダ","クトゥルフ"
	};
	/**
	 * Race 2 tables; ID 2000 reads the first entry here, フレイム.
	 */
	public String[] CHAR_NAME_SPIRIT_1 = 
	{
		"フレイム","ピクシー","プラント","スライム","マスク","ミスト","ストーン","マーマン","ミミック","メロウ","マンドラゴラ"
	};
	/**
	 * ストーン and ピクシー also appear in SPIRIT_1, so the same displayed name can come from two
	 * different IDs and cannot be mapped back to a single ID.
	 */
	public String[] CHAR_NAME_SPIRIT_2 = 
	{
		"サラマンドラ","エルフ","トレント","ラフレシア","ウィスプ","スライムキング","ストーン","エンジェル","クラウド","マーメイド","エアリアル","ナーガ","スポア","ウンディーネ","ピクシー"
	};
	public String[] CHAR_NAME_SPIRIT_3 = 
	{
		"魔王スライム","ラヴァ","ハイエルフ","イグドラシル","ドライアド","ウィルオーウィスプ","アビス","ウィロー","エルダーゴーレム","セイレーン","アークエンジェル","テンペスト","メデューサ","ハーピィ","ミストドラゴン","マカラ","ブレイズゴーレム","マンイーター","レアミミック","グロリア","サイクロン","プラズマ"
	};
	public String[] CHAR_NAME_SPIRIT_4 = 
	{
		"ディープグリーン","イフリート","ゼウス","ポセイドン","カオス","ベルフェゴール","雷神","精霊王","コア","スキュラ","ルシファー","アルセイド","ミカエル"
	};
	/**
	 * Race 3 tables, the last race GetCharctorText handles; an ID of 4000 or more matches no race
	 * and yields the fallback name.
	 */
	public String[] CHAR_NAME_GHOST_1 = 
	{
		"ゴースト","スケルトン","レイス","ゾンビ","シャドウ","ボーンビースト","ソウル","パンプキン","スケアクロウ","マミーヘッド","ゾンビガール"
	};
	/**
	 * レイス is also in GHOST_1, another name shared across ranks.
	 */
	public String[] CHAR_NAME_GHOST_2 = 
	{
		"ガイスター","スケルソルジャー","レイス","バーサクゾンビ","バンパイア","呪術士","スケルメイジ","ソウルソルジャー","サキュバス","シャドウゴーレム","ジャック","マミー","イビルブック","マリオネット","バンシー"
	};
	public String[] CHAR_NAME_GHOST_3 = 
	{
		"ゴーストコロニー","スケルジェネラル","リッチ","ワイトキング","バンパイアロード","死霊術師","カースソウルズ","がしゃどくろ","スケルキング","デスメイル","ウィズクロウ","エリゴール","アグレアス","エティン","ジャックランタン","スクリーム","ボーンドラゴン","リリス","インビジブル","フランケン","ゾンビウィッチ","ヘルソウル"
	};
	public String[] CHAR_NAME_GHOST_4 = 
	{
		"デス","ヘルゲート","死霊の王","ゾンビマーダー","ファラオ","ベルゼブブ","ディアボロス","ネビロス","茨の王","デュラハン","終の魔王","ヘカテー","ボーンヒュドラ"
	};
	
	//TIPS
	public String _tipsText[] =
	{
		"グレードが上がるとボーナス値も上がるよ！",
		"ランクが高い方がライフも高くなる。",
		"プレステージを重ねると１Lvごとの上昇量が上がる！",
		"キャラクターごとにライフが上がりやすい属性は異なる。",
		"ライフの上りが悪い属性はそのキャラの弱点だよ！",
		"○属性+5%オプションは技全体に効果がある。",
		"○族+10%オプションは技全体に効果がある。",
		"○族+10%オプションは技全体に効果がある。",
		"鍵はプレステージで解放するステージで使うよ！",
		"鍵付きステージにはなかなか出ないキャラがいるらしい。",
		"レアキャラクターを撃破したステージには星が付くよ！",
		"グローポイントの最大値が100を超えると。。。？",
		"ステージ終了後に秘密のステージが出ることがあるよ！",
	};
	//スキル名
	public String SKILL_NAME[] = 
	{
		"パンチ","ファイア","ウォーター","リーフ","ストーン","スラッシュ","ライト","ダーク","ヒール","クロー","ウインド","タックル","テイル","ヒート","サイコ","ボーン","スナッチ","ジャブ","キュアー","シェル"
		,"シャイン","ミスト","ブラインド","バイト","ヒット","スピット","プレス","ボイス","ヘビースラッシュ","スピアー","コンボ","ハイヒール","バンディット","ブレイズ","ソードタックル","クリーヴ","ピアース","マジックガード","ストライク","ヘイスト","モアフレイム","ガード","モアリーフ","ポイズン","モアライト","モアウォーター","サイコウェーブ","スタンブロウ","モアダーク","チャージ"
		,"ドレイン","アリア","アロー","ウイング","フィン","シード","スタンアロー","フリーズ","スピードスター","スマッシュ","ベノムスピット","リカバリー","ロックガード","ファイアブレス","サンドウェーブ","グロリア","ストーム","ヒールソング","カースフレイム","バッシュ","キッス","ダークミスト","フルーレ","フランシスカ","まえあし","まえば","トレジャー","ヒールウインド","イビルウイップ","バインド"
		,"ヒューマンソング","マジェスティック","ヒートアックス","ダークフレイム","ハリケーン","マジックソング","ゴーストソング","モアバインド","クレイモア","メガスピアー","ラッシュ","メガヒール","ジャック","バーン","メガスラッシュ","ホーリースピア","トリプルブレス","スピード","ヘルチャーム","メガクレイヴ","カオスウインド","フレアヒール","ランブルフェザー","クラック","メガウォーター","マグマ","フェアリーライト","メガリーフ","メガガード","プリズム"
		,"アビス","テラーウイップ","サイコブラスト","メガバッシュ","メガダーク","エンハンス","メガドレイン","メガファイア","ヘルフレイム","ネクロマンス","ホーリー","ドラゴンスピア","インフルエンス","メイルシュトローム","ヘル","ソードダンス","ディープグリーン","インフェルノ","ゴッドブレス","デスシックル","ヘルラッシュ","ノーライフ","スナイプ","ボム","フレイムタン","ホワイトラッシュ","メガキュアー","アクアブレス","シェイク","ヒールソング"
		,"メガライト","ダークベノム","ダークスラッシュ","ダークシード","エンタイス","ガンパウダー","ハイソード","ビーストソング","ポイズンスポア","スプラッシュ","クリアー","アクセル","フレイル","ナイトメア","スピリットソング","ラウドボイス","ライトソード","バイオ","スノーマジック","アイアンブロウ","ブロック","デスフォーク","テンペスト","ゲイズ","ブレッシング","ブラックスピアー","ブラックミスト","ツインアタック","ファンブル","ディバインソード"
		,"オークロック","ヒートショック","ディープブルー","カオスフィールド","チェーンソー","テラバインド","マッハスラスト","ツインブレス","スリング","デスゲイズ","デスミスト","ダーティウェーブ","ナイトフレア","ミリオンフライ","アンカー","ファング","シャウト","セクシー","ラブリーダンス","ブラッディソード","マグマブレス","カミカゼ","タイド","ヒートウインド","スクリーム","カースブレス","アブソリュートゼロ","パーフェクトフォーム","テラガード","ハイスピード"
		,"ライトニング","フェアリーブレス","ブラックフレア","セレモニー","ワイルドパワー","必殺拳","ワクチン","アイスパンチ","パワークラッシュ","ヒートボール","リーフバインド","ゴールドマイン","ラッキーソング","ラブリーキッス","サイコストーム","サンダーストーム","スターダスト","トレイン","デスサイズ","アースクエイク","ソニックスピア","サンクチュアリ","ベノムウェーブ","アルマゲドン","デッドリーマーチ","パニッシュメント","ジエンド","マッドプレス","デスサイズ","ジャッジ"
		,"ゴッドウインド","フラッドミスト","アンチヒール","ディバインライト","ソウルイート","イビルブレス","ブレイブソング","マウンテン","トルネード","カース","アンチヘルス","デスバイト","エネルギー","ジャマー"
	}; 
	//スキルオプション名
	public String SKILL_OPTION_NAME[] =
	{//スキルオプション名
		"炎：5%を攻撃に加算"
    ,	"水：5%攻撃に加算"
    ,	"樹：5%攻撃に加算"
    ,	"土：5%攻撃に加算"
    ,	"金：5%攻撃に加算"
    ,	"光：5%攻撃に加算"
    ,	"闇：5%攻撃に加算"
    ,	"攻撃速度：-5%"
    ,	"人間族ダメージ+10%"
    ,	"獣族ダメージ+10%"
    ,	"精霊族ダメージ+10%"
    ,	"死霊族ダメージ+10%"
    ,	"炎:被ダメージ10%減"
    ,	"水:被ダメージ10%減"
    ,	"樹:被ダメージ10%減"
    ,	"土:被ダメージ10%減"
    ,	"金:被ダメージ10%減"
    ,	"光:被ダメージ10%減"
    ,	"闇:被ダメージ10%減"
    ,	"全:被ダメージ1%減"
    , "毒付与(time100)"
    , "毒付与(time50)"
    , "硬直(+3time)"
    , "硬直(+6time)"
    , "吸血攻撃(5%)"
    , "吸血攻撃(10%)"
    , "自然回復(time100)"
    , "自然回復(time50)"
    , "ゴールド獲得+5%"
    , "ゴールド獲得+10%"
    ,	"人間族被ダメージ5%減"
    ,	"獣族被ダメージ5%減"
    ,	"精霊族被ダメージ5%減"
    ,	"死霊族被ダメージ5%減"
    , "防御無視攻撃"
    , "魅了(自軍に攻撃する)(time10)"
    , "魅了(自軍に攻撃する)(time30)"
    , "物理攻撃被ダメージ2%減"
    , "魔法攻撃被ダメージ2%減"
    , "回復攻撃"
    , "物理半減(time100)"
    , "物理半減(time50)"
    , "攻撃1回吸収"
    , "攻撃1回無効化"
    , "魔法半減(time100)"
    , "魔法半減(time50)"
    , "スキルゲージ加算+20"
    , "スキルゲージ加算+50"
    , "次の物理攻撃2倍"
    , "次の魔法攻撃2倍"
    , "全体攻撃"
    , "人間族攻撃1.5倍(time100)"
    , "獣族攻撃1.5倍(time100)"
    , "精霊族攻撃1.5倍(time100)"
    , "死霊族攻撃1.5倍(time100)"
    , "物理攻撃1.5倍(time75)"
    , "魔法攻撃1.5倍(time75)"
    , "死亡耐性(time30)"
    , "即死(1%)"	
    , "特殊効果クリア攻撃"
    , "スキルゲージ -20"		
    , "スキルゲージ -50"		
    , "スキルゲージ+10(戦闘開始時)"
    , "スキルゲージ+30(戦闘開始時)"
    , "魅了耐性"				
    , "毒耐性"					
    , "硬直耐性"				
    , "即死耐性"				
    , "回復無効攻撃"			
    , "回復無効耐性"			
    , "速度増減耐性"	
	};
	//性格名
	public String NATURE_NAMES[] = 
	{
		"普通の"
	,	"さえない"
	,	"あらぶる"
	,	"酔ってる"
	,	"適当な"
	,	"空気を読む"
	,	"できる"
	,	"冴えてる"
	,	"かしこい"
	,	"弱肉強食"
	,	"元気な"
	,	"嫉妬深い"
	,	"戦闘狂の"
	,	"進撃の"
	,	"正義の"
	,	"いじめっ子"
	,	"批評家"
	,	"イヤミな"
	,	"策士"
	,	"卑怯物"
	,	"挑戦的な"
	,	"興味深々"
	,	"ハングリー"
	,	"革命の"
	,	"高尚な"
	,	"人嫌い"
	,	"裏切りの"
	,	"嘘つき"
	,	"切り裂き"
	,	"近所迷惑"
	,	"獣狙いの"
	,	"捕食者"
	,	"評判の腕"
	,	"静かな"
	,	"狙い打ちの"
	,	"無宗教の"
	,	"自然大好き"
	,	"歩く公害"
	,	"罰当たりの"
	,	"神殺し"
	,	"除霊大好き"
	,	"霊感の強い"
	,	"オカルト"
	,	"見えてる"
	,	"破邪の"
	,	"自己中の"
	,	"ナルシスト"
	,	"保身的な"
	,	"用心深い"
	,	"痛い"
	,	"邪魔物"
	,	"マイスター"
	,	"ジャマー"
	,	"東の"
	,	"日食の"
	,	"目利きの"
	,	"西の"
	,	"魔性の"
	,	"かっこいい"
	,	"金星の"
	};
	//性格の概要
	public String NATURE_SUMMARY[] =
	{
		"ランダムに攻撃対象を選ぶ",
		"体力が低い奴から狙う",
		"体力が高い奴から狙う",
		"弱い奴から狙う",
		"強い奴から狙う",
		"人間族を優先して狙う",
		"獣族を優先して狙う",
		"精霊族を優先して狙う",
		"死霊族を優先して狙う",
		"敵対象はランダム、補助技は自分限定",
		"支援スキル持ちを優先的に狙う",
		"全体攻撃スキル持ちを優先的に狙う"
	};
	/**
	 * The last six entries reuse the resistance wording found at the end of SKILL_OPTION_NAME, but
	 * in a different order, so pairing the two arrays by position would match the wrong texts.
	 */
	public String EXTRASKILL_SUMMARY[] =
	{
		"技に炎+15加算"
	,	"技に水+15加算"
	,	"技に樹+15加算"
	,	"技に土+15加算"
	,	"技に金+15加算"
	,	"技に光+15加算"
	,	"技に闇+15加算"
	,	"炎50%軽減"
	,	"水50%軽減"
	,	"樹50%軽減"
	,	"土50%軽減"
	,	"金50%軽減"
	,	"光50%軽減"
	,	"闇50%軽減"
	,	"育成グローポイント-1"
	,	"ゴールド獲得+50%"
	,	"魔法攻撃20%軽減"
	,	"物理攻撃20%軽減"
	,	"スター獲得+15%"
	,	"炎成長+5"
	,	"水成長+5"
	,	"樹成長+5"
	,	"土成長+5"
	,	"金成長+5"
	,	"光成長+5"
	,	"闇成長+5"
	,	"全属性成長+1"
	,	"スキル開始時+10"
	,	"転生ボーナス2倍"
	,	"炎転生ボーナス2倍"
	,	"水転生ボーナス2倍"
	,	"樹転生ボーナス2倍"
	,	"土転生ボーナス2倍"
	,	"金転生ボーナス2倍"
	,	"光転生ボーナス2倍"
	,	"闇転生ボーナス2倍"
	,	"効果付与時間+20%"
	,	"毒耐性"
	,	"硬直耐性"
	,	"魅了耐性"
	,	"即死耐性"
	,	"回復無効耐性"
	,	"速度増減耐性"
	};
	//ステージ
	public String STAGE_NAMES[] =
	{
		"魔王の塔"	//0
	,	"月光の塔"	//1
	,	"大火山"		//2
	,	"古の水脈"	//3
	,	"木霊の森"	//4
	,	"金色の平原"	//5
	,	"土竜の廃坑"	//6
	,	"日輪の神殿"	//7
	,	"金の部屋"	//8
	,	"星の部屋"	//9
	,	"成長の部屋"	//10
	,	"初心者の草原"//11
	,	"魔術師の祠"	//12
	,	"聖獣の住む森"	//13
	,	"水竜の棲家"	//14
	,	"暗黒騎士団"	//15
	,	"天界の間"	//16
	,	"岩神の山道"	//17
	,	"道化師の館"	//18
	,	"時の山"		//19
	,	"深海の遺跡"	//20
	,	"殺人鬼の庭"	//21
	,	"聖なる丘"	//22
	,	"傲慢な悪魔"	//23
	,	"混沌の洞穴"	//24
	,	"王家の墓"	//25
	,	"竜公爵の城"	//26
	,	"魔鳥の住む山"	//27
	,	"不浄の洞穴"	//28
	,	"蝿王の根城"	//29
	,	"秘密の草原"	//30
	,	"秘密の山道"	//31
	,	"秘密の洞窟"	//32
	,	"秘密の林道"	//33
	,	"金の隠し部屋"	//34
	,	"星の隠し部屋"	//35
	,	"成長の隠し部屋"//36
	,	"秘宝の部屋"	//37
	,	"魔獣使いの森"	//38
	,	"馬人の縄張り"	//39
	,	"堕天使の城"	//40
	,	"終の間"		//41
	};

	////ラッパー関数
	//ツイート用テキスト
	public String GetTweetText(SingleCharctorData data)
	{
		// Reads the character's ID and nature from the passed data. A null argument throws
		// NullPointerException, and an out-of-range nature throws through GetFullName.
		String thisCharname  = GetFullName(data._charctorID,data._nature);
		// String.valueOf turns the power value into text between a fixed prefix and a fixed
		// suffix; for example, the full name 普通のケルベロス with power 120 gives a message containing
		// that name and (強さ：120), followed by the fixed trailing text.
		return "Xクリーチャー：" + thisCharname + "を育成中！(強さ：" +String.valueOf(data.GetPower() )+ ")https://play.google.com/store/apps/details?id=YOUR_APP_ID";
	}
	//TIPS
	public String GetTipText()
	{
		// The length is read on every call, so tips added to _tipsText are picked up with no other
		// change. The array holds 13 entries and the ○族 tip appears twice, which gives that text
		// double odds.
		int cnt = _tipsText.length; //全数カウント
		// Math.random returns a value in [0,1), so the product stays below cnt and the cast
		// truncates it to 0..cnt-1; for example, 0.5 × 13 = 6.5 becomes 6, the first ○族 tip.
		int rtnCnt = (int)(Math.random() * cnt); //値を取得
		// Resets the index to 0 if it ever reaches cnt. With an empty array, cnt is 0, the index
		// stays 0 and the read below throws.
		if (cnt <= rtnCnt){rtnCnt = 0;} //万が一範囲を超えたら
		return _tipsText[ rtnCnt ];
	}
	//フルネームを得る(性格＋キャラ)
	public String GetFullName(int charid,int nature)
	{
		// NATURE_NAMES has 60 entries, so nature must be 0–59. Unlike a bad ID, a bad nature is
		// not caught and throws ArrayIndexOutOfBoundsException. GetFullName(1207, 0) gives
		// 普通のケルベロス.
		return NATURE_NAMES[nature] + GetCharctorText(charid);
	}
	//キャラ名を得る
	public String GetCharctorText(int charid)
	{
		// Integer division keeps the thousands digit and any higher digits, so 1207 gives race 1,
		// and any ID of 4000 or more gives a race with no case below.
		int race  = charid / 1000;		//種族　(千の位)
		// Subtracting race*1000 leaves the last three digits before dividing, so 1207 becomes 207,
		// and 207 / 100 gives rank 2; the tens and ones digits do not affect rank.
		int rank  = (charid - (race * 1000)) / 100;//ランク(百の位)
		// The last two digits index the chosen array, so 1207 gives 7 and selects
		// CHAR_NAME_BEAST_3[7], ケルベロス. A negative ID such as -5 gives race 0, rank 0 and index -5,
		// which throws.
		int index = charid % 100;		//配列INDEX(下二桁)
        
		// Each valid race and rank pair returns directly. The outer switch has no default, so an
		// unknown race skips straight to the fallback below.
		switch(race)
		{
		case 0:
			//ヒーロー族
			switch(rank)
			{
			case 0:	return CHAR_NAME_HERO_1[index];
			case 1:	return CHAR_NAME_HERO_2[index];
			case 2:	return CHAR_NAME_HERO_3[index];
			case 3:	return CHAR_NAME_HERO_4[index];
			}
			// Reached only when rank is outside 0–3, for example ID 512 with rank 5; the break
			// leaves the race switch and the method returns the fallback name.
			break;
		case 1:
			//獣族
			switch(rank)
			{
			case 0: return CHAR_NAME_BEAST_1[index];
			case 1: return CHAR_NAME_BEAST_2[index];
			case 2: return CHAR_NAME_BEAST_3[index];
			case 3: return CHAR_NAME_BEAST_4[index];
			}
			break;
		case 2:
			//精霊族
			switch(rank)
			{
			case 0: return CHAR_NAME_SPIRIT_1[index];
			case 1: return CHAR_NAME_SPIRIT_2[index];
			case 2: return CHAR_NAME_SPIRIT_3[index];
			case 3: return CHAR_NAME_SPIRIT_4[index];
			}
			break;
		case 3:
			//死霊族
			switch(rank)
			{
			case 0: return CHAR_NAME_GHOST_1[index];
			case 1: return CHAR_NAME_GHOST_2[index];
			case 2: return CHAR_NAME_GHOST_3[index];
			case 3: return CHAR_NAME_GHOST_4[index];
			}
			break;
		}
		// Fallback for any race or rank without a table: CHAR_NAME_HERO_1[0], 一般市民. For example,
		// 4005 and 512 both end here, and a caller cannot tell this result from the real ID 0,
		// which names the same entry.
		return CHAR_NAME_HERO_1[0];
	}
}

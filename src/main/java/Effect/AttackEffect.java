/*
 * Computes and plays one use of a skill in battle. The constructor picks targets and works out
 * per-element damage or healing for every slot of the affected side, plus any drain for the user.
 * While it does so it already changes the shared character data: states, animation counters and
 * buff counters are updated before any frame is drawn. Draw, DrawAcc and AddSound read the
 * inherited frame counter to animate the result. Only FinishEffect writes life changes and status
 * counters from the stored arrays. When the user is charmed, a team-targeting skill hurts its own
 * side because every heal entry is flagged as reversed.
 */
package Effect;

import Data.DamageInfo;
import Data.GrandStageInfo;
import Data.SingleCharctorData;
import Data.SingleSkillData;

import RenmeRix.DisplayTextBase;

import Factory.CharctorFactory;
import Factory.CharctorLifeRatio;
import Factory.SkillRatioFactory;
import Factory.SkillTypeFactory;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.EffectParts;
import CyleNor.PartsBase;

import Utility.DrawUtility;
import Utility.ParamUtility;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.PlayerHoldData;

/**
 * 攻撃エフェクトを実装するクラスです。
 */
public class AttackEffect extends EffectsBase{
	/**
	 * 全体魔法を表すフラグ
	 */
	boolean isAllEnemyAttack =false;
	
	/**
	 * 味方全体に作用するフラグ
	 */
	boolean isAllHeroAttack =false;
	
	
	/**
	 * 即死攻撃を表すフラグ
	 */
	boolean isDeadlyAttack = false;
	
	Rect enemyPic;
	
	Point ptAtk;
	
	/**
	 * プレイヤーの攻撃表現
	 */
	boolean _isPlayerAtk=false;
	
	/**
	 * スキル名のプレートを表示するかを表すフラグ
	 */
	boolean _dispTitle = false;
	
	/**
	 * プレイヤーの描画座標一覧
	 */
	public Point[] _playerPos = new Point[]{
			new Point(84,172),
			new Point(28,140),
			new Point(28,204),
			new Point(140,140),
			new Point(140,204),
	};
	
	/**
	 * 敵の描画座標一覧
	 */
	public Point[] _enemyPos = new Point[]{
			new Point(236,172),
			new Point(292,140),
			new Point(292,204),
			new Point(188,140),
			new Point(188,204),
	};
	
	

	/**
	 * ダメージ表示の浮き上がり量の一覧
	 */
	double[] drawPosLen = new double[]{0.2,0.5,0.2};
	
	/**
	 * パーツ類
	 */
	EffectParts _effectParts;
	
	/**
	 * 数字描画用
	 */
	BitmapNumber _bmpNum;
	
	/**
	 * 使用したスキルのデータ
	 */
	SingleSkillData _data;
	
	/**
	 * 攻撃スキルデータ
	 */
	SingleSkillData _skillData;
	
	/**
	 * 使用キャラのインデックス、本体用
	 */
	int targetattackindex;
	
	/**
	 * 味方に対する作用用
	 */
	DamageInfo[] _heal;
	
	/**
	 * 相手に対する作用用
	 */
	DamageInfo[] _damage;
	
	/**
	 * 吸収による使用キャラの回復量
	 */
	DamageInfo _drain;
	
	/**
	 * 対象キャラのインデックス、敵用
	 */
	int targetEnemyindex;
	
	/**
	 * 対象キャラのインデックス、味方用
	 */
	int targetHeroindex;
	
	/**
	 * 表題用
	 */
	DisplayTextBase _baseTx;

	/**
	 * Works out the whole outcome at construction: which side and slot are hit, the damage or heal
	 * per slot, the deadly roll and the drain total. Nothing is subtracted from life here. The
	 * stored _damage, _heal and _drain are only applied when FinishEffect runs. The per-frame draw
	 * methods read the same stored results, so they always show what FinishEffect will apply.
	 */
	public AttackEffect(boolean isPlayerAttack,Generaldata gdata,SingleSkillData skilldata,int attackCharindex,EffectParts src,BitmapNumber bmpNum,DisplayTextBase baseTx){
		// The base position arguments are zero; all drawing positions come from the _playerPos and
		// _enemyPos tables instead.
		super(EffectKind.Effect_Change, new Point(0,0), new Point(0,0),null);
		_effectParts = src;
		_bmpNum = bmpNum;
		// Ten frames in all. DrawAcc's 32-pixel rise (frame/10) and DrawSkillPlate's slide-up from
		// frame 5 to 10 are sized to this length.
		_AllFrame = 10;
		_data = skilldata;
		// Both fields refer to the same skill object; the methods here read _skillData.
		_skillData = skilldata;
		_isPlayerAtk = isPlayerAttack;
		_drain = new DamageInfo();//デフォルトは0
		// The skill name plate is drawn only when the player's display mode flag is off.
		_dispTitle = !gdata._playerHoldData._isdispMode;
		_baseTx = baseTx;
		targetattackindex = attackCharindex;
		SingleCharctorData useChar;
		// The user is looked up from the acting side's array, using the index given by the caller.
		if(_isPlayerAtk){
			useChar = gdata._gameParameter._playerData[targetattackindex];
		}else{
			useChar = gdata._gameParameter._enemyData[targetattackindex];
		}
		int ichk;
		// Both arrays are filled with empty entries first, so Draw and FinishEffect can index
		// either side even when this use only touches one of them. The branch below then replaces
		// one array with GetDamage's result. The same charm-dependent test decides both this
		// sizing and the branch at the team-target check.
		if(_isPlayerAtk && !_skillData.IsMyTeamTargetSkill(useChar._charmCnt>0)){
			//敵への攻撃
			_heal = new DamageInfo[gdata._gameParameter._playerData.length];
			for(ichk=0;ichk<_heal.length;ichk++){
				_heal[ichk] = new DamageInfo();
			}
			_damage = new DamageInfo[gdata._gameParameter._enemyData.length];
			for(ichk=0;ichk<_damage.length;ichk++){
				_damage[ichk] = new DamageInfo();
			}
		}
		else{
			_heal = new DamageInfo[gdata._gameParameter._enemyData.length];
			for(ichk=0;ichk<_heal.length;ichk++){
				_heal[ichk] = new DamageInfo();
			}
			_damage = new DamageInfo[gdata._gameParameter._playerData.length];
			for(ichk=0;ichk<_damage.length;ichk++){
				_damage[ichk] = new DamageInfo();
			}
		}
		
		
		
		// Option 50 becomes either isAllHeroAttack or isAllEnemyAttack, depending on which branch
		// runs below.
		boolean _isAll = _skillData.IsContainOption(50);//全体効果
		
		isDeadlyAttack = false;
		double deadratio = _skillData.GetDeadRatio();
		if(0.0<deadratio){
			// rnd is a whole number from 0 to 99. A ratio of 0.25 gives the threshold 25, so rolls
			// 0 to 24 succeed, a 25% chance. Any ratio of 1.0 or more always succeeds, and a ratio
			// of 0 skips the roll.
			int rnd = (int)(Math.random()*100);
			if(rnd < (int)(100*deadratio)){
				isDeadlyAttack = true;
			}
		}
		
		
		//味方を対象とするスキル
		if(_skillData.IsMyTeamTargetSkill(useChar._charmCnt>0)){
			isAllHeroAttack = _isAll;
			targetEnemyindex = -1;
			// Targets come from the user's own side; isMySelf lets nature 9 pick the user itself.
			targetHeroindex = GetTarget(isPlayerAttack?gdata._gameParameter._playerData:gdata._gameParameter._enemyData,useChar,true,_isAll);
			useChar._state = 2;
			useChar._animecount._number = 3;
			// The team is the enemies exactly when the user is not the player. isHeal is true, so
			// GetDamage skips element weakness and defence, and only the no-heal counter can zero
			// a slot.
			_heal = GetDamage(gdata, targetHeroindex, !_isPlayerAtk,isAllHeroAttack,true);
			if(useChar._charmCnt>0){
				//魅了状態なら味方に攻撃
				for(ichk=0;ichk<_heal.length;ichk++){
					// FinishEffect passes !_isReverse as the heal flag for this array, so a
					// reversed entry subtracts life instead of adding it.
					_heal[ichk]._isReverse =true;
				}
				//吸収が設定されていたら使用キャラを回復
				if(_skillData.IsContainOption(24) || _skillData.IsContainOption(25)){
					// Options 24 and 25 both take the ratio from the skill data.
					double drinval = skilldata.GetDrainRatio();
					//魅了+吸収の場合は、合計のダメージから吸収ダメージを設定
					int[] drndmg = new int[]{0,0,0,0,0,0,0};
					SingleCharctorData[] drnTag = isPlayerAttack?gdata._gameParameter._playerData:gdata._gameParameter._enemyData;
					for(int cnt=0;cnt<_heal.length;cnt++){
						// Only slots that were actually hit and still alive count toward the
						// drain. Each addition is truncated on its own. With a ratio of 0.5 and
						// two targets taking 15 fire each, the fire slot goes 0 → 7 → 14, not 15.
						if(!(isAllHeroAttack || targetHeroindex==cnt) || drnTag[cnt].IsEmpty() || drnTag[cnt].IsDead()){
							continue;
						}
						for(int dmcnt=0;dmcnt<_heal[cnt]._damage.length;dmcnt++){
							drndmg[dmcnt] = (int)(drndmg[dmcnt] + _heal[cnt]._damage[dmcnt] * drinval);
						}
					}
					_drain.SetDamage(drndmg);
				}
			}
		}
		else{
			targetHeroindex = -1;
			// Targets come from the opposing side; isMySelf is false, so nature 9 picks a random
			// living opponent rather than the user.
			targetEnemyindex = GetTarget(isPlayerAttack?gdata._gameParameter._enemyData:gdata._gameParameter._playerData,useChar,false,_isAll);
			isAllEnemyAttack = _isAll;
			useChar._state = 2;
			useChar._animecount._number = 3;
			// The target array is the enemies when the player attacks and the players otherwise.
			// isHeal is false, so weakness, defence, block and absorb all apply.
			_damage = GetDamage(gdata, targetEnemyindex, _isPlayerAtk,isAllEnemyAttack,false);
			
			//吸収が設定されていたら使用キャラを回復
			if(_skillData.IsContainOption(24) || _skillData.IsContainOption(25)){
				double drinval = skilldata.GetDrainRatio();
				//合計のダメージから吸収ダメージを設定
				int[] drndmg = new int[]{0,0,0,0,0,0,0};
				// The drain source is the opposing side, the same one _damage was computed for.
				SingleCharctorData[] drnTag = isPlayerAttack?gdata._gameParameter._enemyData:gdata._gameParameter._playerData;
				for(int cnt=0;cnt<_damage.length;cnt++){
					if(!(isAllEnemyAttack || targetEnemyindex==cnt) || drnTag[cnt].IsEmpty() || drnTag[cnt].IsDead()){
						continue;
					}
					for(int dmcnt=0;dmcnt<_damage[cnt]._damage.length;dmcnt++){
						drndmg[dmcnt] = (int)(drndmg[dmcnt] + _damage[cnt]._damage[dmcnt] * drinval);
					}
				}
				_drain.SetDamage(drndmg);
			}
			
		}
		
	}

	//生存しているキャラから対象を決め、対象の行動カウンタを設定する
	private int GetTarget(SingleCharctorData[] enemy,SingleCharctorData data,boolean isMySelf,boolean isAll){
		// Counts the living, non-empty slots and remembers the last one seen. With isAll, each
		// living slot is marked hit on the way. A single survivor is returned directly; several
		// are passed to the nature-based chooser; none returns -1, which GetDamage treats as no
		// hit. SetTarget only ever raises a counter, so marking the chosen slot a second time
		// changes nothing.
		int i=-1;
		int cnt=0;
		int tag = -1;
		for(int ichk=0;ichk<enemy.length;ichk++){
			if(!enemy[ichk].IsEmpty() && !enemy[ichk].IsDead()){
				cnt++;
				tag = ichk;
				if(isAll){
					SetTarget(enemy,ichk);
				}
			}
		}
		if(cnt==1){
			if(!enemy[tag].IsDead()){
				SetTarget(enemy,tag);
				i = tag;
			}
		}else{
			if(cnt!=0){
				tag = GetTarget(data, enemy,isMySelf);
				i = tag;
			}
		}
		return i;
	}

	/**
	 * 使用キャラの性格に応じて攻撃対象を変更する
	 * @param data
	 * @param enemy
	 */
	private int GetTarget(SingleCharctorData data, SingleCharctorData[] enemy,boolean isMySelf) {
		
		// Picks one living slot according to the user's true nature, marks it hit and returns its
		// index. Natures 1 to 4 compare a stat. Natures 5 to 8, 10 and 11 prefer slots matching a
		// trait and fall back to any living slot. Nature 9 and the default pick at random.
		int tag=0;
		int truenature = data.TrueNature();
		switch(truenature){
		case 1:
			//HPの少ない相手を狙う
			List<Integer> rtnListHP = new ArrayList<Integer>();
			List<Long> rtnParamHP = new ArrayList<Long>();
			for(int ichk=0;ichk<enemy.length;ichk++){
				if(!enemy[ichk].IsEmpty() && !enemy[ichk].IsDead()){
					rtnListHP.add(ichk);
					rtnParamHP.add(enemy[ichk]._nowLife);
				}
			}
			// The helper returns a position in rtnParamHP, not a slot index. rtnListHP maps it
			// back: living slots 1 and 3 with lives 50 and 20 give position 1, which becomes slot
			// 3.
			int index = ParamUtility.CheckMinimumParamsForLong(rtnParamHP);
			if(index==-1){
				//対象が居ない
				tag=-1;
			}else{
				tag = rtnListHP.get(index);
				SetTarget(enemy,tag);
			}
			break;
		case 2:
			//HPの多い相手を狙う
			List<Integer> rtnListMaxHP = new ArrayList<Integer>();
			List<Long> rtnParamMaxHP = new ArrayList<Long>();
			for(int ichk=0;ichk<enemy.length;ichk++){
				if(!enemy[ichk].IsEmpty() && !enemy[ichk].IsDead()){
					rtnListMaxHP.add(ichk);
					rtnParamMaxHP.add(-enemy[ichk]._nowLife);
				}
			}
			// The lowest negated life is the highest life.
			int indexMax = ParamUtility.CheckMinimumParamsForLong(rtnParamMaxHP);
			if(indexMax==-1){
				//対象が居ない
				tag=-1;
			}else{
				tag = rtnListMaxHP.get(indexMax);
				SetTarget(enemy,tag);
			}
			break;
		case 3:
			//パワーの高い相手を狙う
			List<Integer> rtnMPList = new ArrayList<Integer>();
			List<Integer> rtnParamMP = new ArrayList<Integer>();
			for(int ichk=0;ichk<enemy.length;ichk++){
				if(!enemy[ichk].IsEmpty() && !enemy[ichk].IsDead()){
					rtnMPList.add(ichk);
					rtnParamMP.add(enemy[ichk].GetPower());
				}
			}
			// Same mapping as above, but the power list is searched for its maximum. Nature 4
			// below runs the identical scan and takes the minimum instead.
			int indexMP = ParamUtility.CheckMaximumParams(rtnParamMP);
			if(indexMP==-1){
				//対象が居ない
				tag=-1;
			}else{
				tag = rtnMPList.get(indexMP);
				SetTarget(enemy,tag);
			}
			break;
		case 4:
			//パワーの低い相手を狙う
			List<Integer> rtnMPList2 = new ArrayList<Integer>();
			List<Integer> rtnParamMP2 = new ArrayList<Integer>();
			for(int ichk=0;ichk<enemy.length;ichk++){
				if(!enemy[ichk].IsEmpty() && !enemy[ichk].IsDead()){
					rtnMPList2.add(ichk);
					rtnParamMP2.add(enemy[ichk].GetPower());
				}
			}
			int indexMP2 = ParamUtility.CheckMinimumParams(rtnParamMP2);
			if(indexMP2==-1){
				//対象が居ない
				tag=-1;
			}else{
				tag = rtnMPList2.get(indexMP2);
				SetTarget(enemy,tag);
			}
			break;
		case 5:
			//人間
			List<Integer> rtnHumanList = new ArrayList<Integer>();
			List<Integer> rtnHumanTags = new ArrayList<Integer>();
			for(int ichk=0;ichk<enemy.length;ichk++){
				if(!enemy[ichk].IsEmpty() && !enemy[ichk].IsDead()){
					rtnHumanList.add(ichk);
					// Race 0 marks the preferred slots; natures 6, 7 and 8 repeat this pattern
					// with races 1, 2 and 3.
					if(CharctorFactory.GetRace(enemy[ichk]._charctorID) == 0){
						rtnHumanTags.add(ichk);
					}
				}
			}
			// A fallback is drawn from all living slots first, then replaced by a preferred slot
			// if any exist. The draw is a value from 0 to 99 taken modulo the list size. With
			// three candidates, positions 0, 1 and 2 come up 34, 33 and 33 times in 100.
			tag =rtnHumanList.get((int)(Math.random() *100)%rtnHumanList.size());
			if(rtnHumanTags.size()>0){
				tag = rtnHumanTags.get((int)(Math.random() *100)%rtnHumanTags.size());
			}
			SetTarget(enemy,tag);
			break;
		case 6:
			//獣
			List<Integer> rtnBeastList = new ArrayList<Integer>();
			List<Integer> rtnBeastTags = new ArrayList<Integer>();
			for(int ichk=0;ichk<enemy.length;ichk++){
				if(!enemy[ichk].IsEmpty() && !enemy[ichk].IsDead()){
					rtnBeastList.add(ichk);
					if(CharctorFactory.GetRace(enemy[ichk]._charctorID)==1){
						rtnBeastTags.add(ichk);
					}
				}
			}
			tag =rtnBeastList.get((int)(Math.random() *100)%rtnBeastList.size());
			if(rtnBeastTags.size()>0){
				tag = rtnBeastTags.get((int)(Math.random() *100)%rtnBeastTags.size());
			}
			SetTarget(enemy,tag);
			break;
		case 7:
			//精霊
			List<Integer> rtnSpiritList = new ArrayList<Integer>();
			List<Integer> rtnSpiriTags = new ArrayList<Integer>();
			for(int ichk=0;ichk<enemy.length;ichk++){
				if(!enemy[ichk].IsEmpty() && !enemy[ichk].IsDead()){
					rtnSpiritList.add(ichk);
					if(CharctorFactory.GetRace(enemy[ichk]._charctorID)==2){
						rtnSpiriTags.add(ichk);
					}
				}
			}
			tag =rtnSpiritList.get((int)(Math.random() *100)%rtnSpiritList.size());
			if(rtnSpiriTags.size()>0){
				tag = rtnSpiriTags.get((int)(Math.random() *100)%rtnSpiriTags.size());
			}
			SetTarget(enemy,tag);
			break;
		case 8://死霊
			List<Integer> rtnDeatList = new ArrayList<Integer>();
			List<Integer> rtnDeadcTags = new ArrayList<Integer>();
			for(int ichk=0;ichk<enemy.length;ichk++){
				if(!enemy[ichk].IsEmpty() && !enemy[ichk].IsDead()){
					rtnDeatList.add(ichk);
					if(CharctorFactory.GetRace(enemy[ichk]._charctorID)==3){
						rtnDeadcTags.add(ichk);
					}
				}
			}
			tag =rtnDeatList.get((int)(Math.random() *100)%rtnDeatList.size());
			if(rtnDeadcTags.size()>0){
				tag = rtnDeadcTags.get((int)(Math.random() *100)%rtnDeadcTags.size());
			}
			SetTarget(enemy,tag);
			break;
		case 9:
			if(isMySelf){
				//自分自身
				tag = targetattackindex;
			}else{
				List<Integer> rtnHealList = new ArrayList<Integer>();
				for(int ichk=0;ichk<enemy.length;ichk++){
					if(!enemy[ichk].IsEmpty() && !enemy[ichk].IsDead()){
						rtnHealList.add(ichk);
					}
				}
				tag = rtnHealList.get((int)(Math.random() *100)%rtnHealList.size());
				SetTarget(enemy,tag);
			}
			break;
		case 10:
			//味方を対象とするスキルをもつキャラを優先
			List<Integer> rtnSupporterList = new ArrayList<Integer>();
			List<Integer> rtnSupporTags = new ArrayList<Integer>();
			for(int ichk=0;ichk<enemy.length;ichk++){
				if(!enemy[ichk].IsEmpty() && !enemy[ichk].IsDead()){
					rtnSupporterList.add(ichk);
					// A slot is added once for every qualifying skill it holds. A character with
					// two team-targeting skills is therefore twice as likely to be drawn from
					// rtnSupporTags.
					for(int sklcnt=0;sklcnt<enemy[ichk]._skillData.length;sklcnt++){
						if(!enemy[ichk]._skillData[sklcnt].isEmpty() && enemy[ichk]._skillData[sklcnt].IsMyTeamTargetSkill(false)){
							rtnSupporTags.add(ichk);
						}
					}
				}
			}
			tag =rtnSupporterList.get((int)(Math.random() *100)%rtnSupporterList.size());
			if(rtnSupporTags.size()>0){
				tag = rtnSupporTags.get((int)(Math.random() *100)%rtnSupporTags.size());
			}
			SetTarget(enemy,tag);
			break;
		case 11:
			//全体スキルをもつキャラを優先
			List<Integer> rtnAllSkillList = new ArrayList<Integer>();
			List<Integer> rtnAllSkillTags = new ArrayList<Integer>();
			for(int ichk=0;ichk<enemy.length;ichk++){
				if(!enemy[ichk].IsEmpty() && !enemy[ichk].IsDead()){
					rtnAllSkillList.add(ichk);
					for(int sklcnt=0;sklcnt<enemy[ichk]._skillData.length;sklcnt++){
						// Same weighting as nature 10, counting skills that carry option 50.
						if(!enemy[ichk]._skillData[sklcnt].isEmpty() && enemy[ichk]._skillData[sklcnt].IsContainOption(50)){
							rtnAllSkillTags.add(ichk);
						}
					}
				}
			}
			tag =rtnAllSkillList.get((int)(Math.random() *100)%rtnAllSkillList.size());
			if(rtnAllSkillTags.size()>0){
				tag = rtnAllSkillTags.get((int)(Math.random() *100)%rtnAllSkillTags.size());
			}
			SetTarget(enemy,tag);
			break;
		default:
			List<Integer> rtnRandomList = new ArrayList<Integer>();
			for(int ichk=0;ichk<enemy.length;ichk++){
				if(!enemy[ichk].IsEmpty() && !enemy[ichk].IsDead()){
					rtnRandomList.add(ichk);
				}
			}
			// Any nature not listed above picks uniformly from the living slots, with the same
			// modulo draw.
			tag = rtnRandomList.get((int)(Math.random()*100)%rtnRandomList.size());
			SetTarget(enemy,tag);
			break;
		}
		
		return tag;
	}

	/**
	 * 対象キャラを被弾状態にし、待ち時間を設定する
	 * @param enemy
	 */
	private void SetTarget(SingleCharctorData[] enemy,int tagindex) {
		// Marks the slot as hit and extends its wait. The delay is the skill's extra delay plus 4,
		// or a flat 2 for stun-resistant targets. The counter is only raised, never lowered: a
		// counter of 6 with a delay of 5 stays at 6.
		enemy[tagindex]._state = 1;
		int delay = _skillData.AddDelayTime() + 4;//デフォルトの待ち時間
		if(enemy[tagindex].IsBlockStun()){
			delay =2;//スタンに耐性を持つ場合は固定
		}
		if(enemy[tagindex]._animecount._number<delay){
			enemy[tagindex]._animecount._number = delay;
		}
		
	}

	/**
	 * Builds one DamageInfo per slot of the chosen side. Every non-empty slot gets figures, dead
	 * ones included, although FinishEffect and the drain loops skip the dead. When tag is -1, the
	 * array stays empty and no counters are spent. Otherwise the user's doubling counter is spent
	 * exactly once per call, however many slots are hit.
	 */
	private DamageInfo[] GetDamage(Generaldata gdata, int tag,boolean istargetenemy,boolean isAll,boolean isHeal) {
		SingleCharctorData useChar;
		if(_isPlayerAtk){
			useChar = gdata._gameParameter._playerData[targetattackindex];
		}else{
			useChar = gdata._gameParameter._enemyData[targetattackindex];
		}
		SingleCharctorData[] tagChar;
		if(istargetenemy){
			tagChar = gdata._gameParameter._enemyData;
		}else{
			tagChar = gdata._gameParameter._playerData;
		}
		DamageInfo[] rtn = new DamageInfo[tagChar.length];
		for(int ichk=0;ichk<rtn.length;ichk++){
			rtn[ichk] = new DamageInfo();
		}
		if(tag!=-1){
			// Base damage per element is the user's power in that element times the skill ratio
			// plus the user's element bonus. For example, power 40, ratio 1.2 and bonus 0.3 give
			// 60. Elements beyond ratio.length stay 0.
			int[] dmg = new int[7];
			double[] ratio = SkillRatioFactory.SkillAtkRatio(_skillData._skillid);
			int ichk=0;
						
			for(ichk=0;ichk<ratio.length;ichk++){
				double nowRatio = ratio[ichk] + useChar.GetAddDamageElm(ichk);
				dmg[ichk] =(int) (useChar.GetSinglePower(ichk) * nowRatio);
			}
			
			boolean isPhy;
			
			// Skill type 0 is treated as physical. That choice decides which counters
			// SpecialOptionAdd reads and which one SpendCountForPlayer spends.
			if(SkillTypeFactory.GetSkillType(_skillData._skillid)==0){
				isPhy = true;
			}else{
				isPhy = false;
			}
			
			for(ichk=0;ichk<tagChar.length;ichk++){
				if(!tagChar[ichk].IsEmpty()){
					int[] rtnDmg = new int[7];
					double[] lifeelements = CharctorLifeRatio.GetLifeRatio(tagChar[ichk]._charctorID);
					// Option 34 drops all three resistances and the defence, and ignores the block
					// counter below.
					boolean isThrough = _skillData.IsContainOption(34);//耐性・防御無視
					// The ratio is 1 minus the target's resistances to the element, to the user's
					// race and to the skill type, plus the user's bonus against the target's race.
					// Resistances of 0.2, 0.1 and 0 with a bonus of 0.1 give 0.8.
					for(int dmkin=0;dmkin<dmg.length;dmkin++){
						//属性・特攻・防御分の加算を計算する
						double dmgratio = (1.0 - (isThrough?0:tagChar[ichk].GetRegistKinds(dmkin)) - (isThrough?0:tagChar[ichk].GetRegistRace(CharctorFactory.GetRace(useChar._charctorID)))- (isThrough?0:tagChar[ichk].GetRegistSKillType(SkillTypeFactory.GetSkillType(_skillData._skillid))))+
											useChar.GetAddDamageRace(CharctorFactory.GetRace(tagChar[ichk]._charctorID));
						// For damage, a life ratio below 1 adds its shortfall, so 0.6 gives 1.4. A
						// ratio of 1 or more divides, so 2.0 gives 0.5. Heals keep 1.0.
						double elementWeek = 1.0;
						if(!isHeal){
							if(lifeelements[dmkin]<1.0){
								elementWeek += (1-lifeelements[dmkin]);
							}else{
								elementWeek /= lifeelements[dmkin];
							}
						}
						// Continuing the example: 60 × 0.8 × 1.4 = 67.2, truncated to 67, before
						// the buff multipliers and defence are applied.
						rtnDmg[dmkin] =(int) (dmg[dmkin] * dmgratio *elementWeek);
						SpecialOptionAdd(useChar, tagChar, isPhy, ichk,
								rtnDmg, dmkin);
						//防御キャラの防御力を考慮(貫通以外)
						int tagdef = tagChar[ichk].GetDef();
						if(isThrough){
							tagdef = 0;
						}
						// Damage loses the target's defence, drops to 0 while the target has block
						// charges (unless piercing), and never goes negative. For example, 67
						// against defence 20 gives 47. Heals skip defence and are only zeroed by
						// the no-heal counter.
						if(!isHeal){
							rtnDmg[dmkin] -= tagdef;
							if(tagChar[ichk]._blockCnt>0 && !isThrough){
								rtnDmg[dmkin] = 0;
							}
							if(rtnDmg[dmkin]<0){
								rtnDmg[dmkin] = 0;
							}
						}else{
							//回復の場合のみ回復不能のチェック
							if(tagChar[ichk]._NoHealCnt>0){
								rtnDmg[dmkin] = 0;
							}
						}
						
						
					}
					rtn[ichk].SetDamage(rtnDmg);
					// The guard flags are stored for DrawAcc, which then shows the miss text
					// instead of the status label.
					rtn[ichk]._isGuardCharm = tagChar[ichk].IsBlockCharm();
					rtn[ichk]._isGuardPoison = tagChar[ichk].IsBlockPoison();
					rtn[ichk]._isGuardDeath = tagChar[ichk].IsBlockDeath();
					// A target with absorb charges has the hit flagged as reversed, so
					// FinishEffect adds the amount to its life.
					if(isHeal == false	&& tagChar[ichk]._absorbCnt>0){
					rtn[ichk]._isReverse =true;}//吸収の場合
					
					//選択されたキャラの設定カウントを消費させる
					if(ichk==tag || isAll){
						SpendCountForTag(tagChar[ichk],isHeal);
					}
				}
			}
			//使用したキャラ側のカウントを消費させる
			SpendCountForPlayer(useChar);
			
		}
		
		return rtn;
	}

	/**
	 * 攻撃対象のカウントを減らします
	 */
	private void SpendCountForTag(SingleCharctorData target,boolean isHeal) {
		// Each hit from an attack spends one absorb charge and one block charge, never going below
		// zero. Heals leave both counters alone.
		if(!isHeal){
			//敵に対する攻撃の場合はカウントを減少
			target._absorbCnt --;
			if(target._absorbCnt<0){
				target._absorbCnt=0;
			}
			target._blockCnt--;
			if(target._blockCnt<0){
				target._blockCnt=0;
			}
		}
		
	}
	
	/**
	 * 実行したキャラ側のカウントを減らす
	 * @param user
	 */
	private void SpendCountForPlayer(SingleCharctorData user){
		// Spends the user's doubling counter that matches the skill type, floored at zero, so the
		// doubling lasts a set number of uses.
		if(SkillTypeFactory.GetSkillType(_skillData._skillid)==0){
			//物理補正
			user._phy2xCnt --;
			if(user._phy2xCnt <0){
				user._phy2xCnt =0;
			}
		}else{
			user._mag2xCnt --;
			if(user._mag2xCnt<0){
				user._mag2xCnt=0;
			}
		}
	}

	/**
	 * 強化・防御状態によるダメージ補正を加えます
	 * @param useChar
	 * @param tagChar
	 * @param isPhy 
	 * @param ichk
	 * @param rtnDmg
	 * @param dmkin
	 */
	private void SpecialOptionAdd(SingleCharctorData useChar,
			SingleCharctorData[] tagChar, boolean isPhy, int ichk,
			int[] rtnDmg, int dmkin) {
			
		// The multipliers are applied one after another, each truncated. For example, 40 physical
		// with doubling, a physical boost and a target guard goes 40 → 80 → 120 → 60.
		if(isPhy){
			if(useChar._phy2xCnt >0){
				rtnDmg[dmkin] *= 2;
			}
			if(useChar._atkPhyPlusCnt>0){
				rtnDmg[dmkin] = (int) (rtnDmg[dmkin]*1.5);
			}
			if(tagChar[ichk]._guardPhyCnt>0){
				rtnDmg[dmkin] = (int)(rtnDmg[dmkin] * 0.5);
			}
		}else{
			if(useChar._mag2xCnt >0){
				rtnDmg[dmkin] *= 2;
			}
			if(useChar._atkMagPlusCnt>0){
				rtnDmg[dmkin] =(int) (rtnDmg[dmkin]*1.5);
			}
			if(tagChar[ichk]._guardMagCnt>0){
				rtnDmg[dmkin] = (int)(rtnDmg[dmkin] * 0.5);
			}
		}
		
		// The race boost is chosen by the user's own race, not the target's. A race-0 user with a
		// race-0 boost counter active deals 1.5 times damage to any target.
		switch(CharctorFactory.GetRace(useChar._charctorID)){
		case 0:
			if(useChar._atkHumanPlusCnt>0){
				rtnDmg[dmkin] = (int) (rtnDmg[dmkin]*1.5);
			}
			break;
		case 1:
			if(useChar._atkBeastPlusCnt>0){
				rtnDmg[dmkin] = (int) (rtnDmg[dmkin]*1.5);
			}
			break;
		case 2:
			if(useChar._atkSpiritPlusCnt>0){
				rtnDmg[dmkin] = (int) (rtnDmg[dmkin]*1.5);
			}
			break;
		case 3:
			if(useChar._atkGhostPlusCnt>0){
				rtnDmg[dmkin] = (int) (rtnDmg[dmkin]*1.5);
			}
			break;
		}
	}

	/**
	 * Applies the stored results to the living slots that were hit. On the target side, _isReverse
	 * is passed as the heal flag, so absorbed hits heal. The heal side passes its negation, so
	 * charmed support hurts. Each affected slot then receives the skill's statuses. A slot that
	 * died before this point gets neither life change nor statuses.
	 */
	@Override
	public void FinishEffect(Generaldata data) {
		
		SingleCharctorData[] tagChar;
		if(_isPlayerAtk){
			tagChar = data._gameParameter._enemyData;
		}else{
			tagChar = data._gameParameter._playerData;
		}
		GrandStageInfo gdata = data._playerHoldData._pinfo._grandDat;
		for(int ichk=0;ichk<tagChar.length;ichk++){
			if(!tagChar[ichk].IsEmpty() && !tagChar[ichk].IsDead() && (isAllEnemyAttack || this.targetEnemyindex ==ichk)){
				Damage(tagChar,ichk,_damage[ichk],_damage[ichk]._isReverse);
				AddInfo(tagChar[ichk]);
			}
		}
		
		//味方に対しての補助
		SingleCharctorData[] healChar;
		if(_isPlayerAtk){
			healChar = data._gameParameter._playerData;
		}else{
			healChar = data._gameParameter._enemyData;
		}
		for(int ichk=0;ichk<healChar.length;ichk++){
			if(!healChar[ichk].IsEmpty() && !healChar[ichk].IsDead() && (isAllHeroAttack || this.targetHeroindex == ichk)){
				Damage(healChar,ichk,_heal[ichk],!_heal[ichk]._isReverse);
				AddInfo(healChar[ichk]);
			}
		}
		
		//吸収ダメージ追加
		if(!_drain.IsEmpty()){
			// The drain always heals the user, on the acting side, by the drain total. The total
			// was fixed in the constructor from figures computed before any life changed.
			Damage(healChar,targetattackindex,_drain,true);
		}
		
		//グランドの体力を上限までに抑える
		if(data._gameParameter._enemyData[0]._isGrand){
			// Damage's heal path skips the max-life cap for grand characters. This caps enemy slot
			// 0 instead, at the stage's max life.
			if(gdata._maxLife < data._gameParameter._enemyData[0]._nowLife){
				data._gameParameter._enemyData[0]._nowLife = gdata._maxLife;
			}
		}
	}
	
	/**
	 * Applies the skill's status options to one character. The factor d is 1.2 when the
	 * character's extra skill is 36, so durations of 100, 50, 30 and 10 become 120, 60, 36 and 12.
	 * Timed statuses are only raised to the new duration, never added to, so the longer of two
	 * options wins. The absorb, block and doubling options instead add one charge each time.
	 */
	private void AddInfo(SingleCharctorData tagChar){
		//状態付加を実装
		double d;
		if(tagChar.GetExSkill() == 36){
			d = 1.2;
		}else{
			d=1;
		}
		if(!tagChar.IsBlockPoison()){
		// Option 20 gives 100 and option 21 gives 50. Neither applies while the character blocks
		// poison.
		if(_skillData.IsContainOption(20)){
			
			int time = (int)(d*100);
			if(tagChar._poisonCnt<time){
				tagChar._poisonCnt=time;
			}
		}
		
		if(_skillData.IsContainOption(21)){
			
			int time = (int)(d*50);
			if(tagChar._poisonCnt<time){
				tagChar._poisonCnt=time;
			}
		}}
		
		if(_skillData.IsContainOption(26)){
			
			int time = (int)(d*100);
			if(tagChar._regenerationCnt<time){
				tagChar._regenerationCnt=time;
			}
		}
		if(_skillData.IsContainOption(27)){
			
			int time = (int)(d*50);
			if(tagChar._regenerationCnt<time){
				tagChar._regenerationCnt=time;
			}
		}
		
		if(!tagChar.IsBlockCharm()){
			// Option 35 gives 10 and option 36 gives 30. Neither applies while the character
			// blocks charm.
			if(_skillData.IsContainOption(35)){
				
				int time = (int)(10*d);
				if(tagChar._charmCnt<time){
					tagChar._charmCnt=time;
				}
			}if(_skillData.IsContainOption(36)){
				
				int time = (int)(d*30);
				if(tagChar._charmCnt<time){
					tagChar._charmCnt=time;
				}
			}}
		
		
		if(_skillData.IsContainOption(40)){
			
			int time = (int)(d*100);
			if(tagChar._guardPhyCnt<time){
				tagChar._guardPhyCnt=time;
			}
		}
		
		if(_skillData.IsContainOption(41)){
			
			int time = (int)(d*100);
			if(tagChar._guardPhyCnt<time){
				tagChar._guardPhyCnt=time;
			}
		}
		
		if(_skillData.IsContainOption(42)){
			
			// Each use adds one charge, and SpendCountForTag removes one per attack taken, so the
			// charges stack across repeated uses.
			tagChar._absorbCnt ++;
		}
		if(_skillData.IsContainOption(43)){
			
			tagChar._blockCnt ++;
		}
		
		if(_skillData.IsContainOption(44)){
			
			int time = (int)(d*100);
			if(tagChar._guardMagCnt<time){
				tagChar._guardMagCnt=time;
			}
		}
		
		if(_skillData.IsContainOption(45)){
			
			int time = (int)(d*50);
			if(tagChar._guardMagCnt<time){
				tagChar._guardMagCnt=time;
			}
		}
		
		
		// Both options call DownSkill with a positive amount. Options 60 and 61 further down pass
		// the negated amounts, under the same speed block.
		if(!tagChar.IsBlockSpeed()){
			if(_skillData.IsContainOption(46)){
				tagChar.DownSkill(20);
			}
			if(_skillData.IsContainOption(47)){
				tagChar.DownSkill(50);
			}
		}
		
		
		if(_skillData.IsContainOption(48)){
			
			tagChar._phy2xCnt++;
		}
		if(_skillData.IsContainOption(49)){
			
			tagChar._mag2xCnt++;
		}
		if(_skillData.IsContainOption(51)){
			// Race boosts are granted only when the receiving character's own race matches the
			// option, because SpecialOptionAdd checks the attacker's own race.
			if(CharctorFactory.GetRace(tagChar._charctorID) == 0){
				int time = (int)(d*50);
				if(tagChar._atkHumanPlusCnt < time){
					tagChar._atkHumanPlusCnt = time;
				}
			}
		}
		if(_skillData.IsContainOption(52)){
			if(CharctorFactory.GetRace(tagChar._charctorID) == 1){
				int time = (int)(d*50);
				if(tagChar._atkBeastPlusCnt < time){
					tagChar._atkBeastPlusCnt = time;
				}
			}
		}
		if(_skillData.IsContainOption(53)){
			if(CharctorFactory.GetRace(tagChar._charctorID) == 2){
				int time = (int)(d*50);
				if(tagChar._atkSpiritPlusCnt < time){
					tagChar._atkSpiritPlusCnt = time;
				}
			}
		}
		if(_skillData.IsContainOption(54)){
			if(CharctorFactory.GetRace(tagChar._charctorID) == 3){
				int time = (int)(d*50);
				if(tagChar._atkGhostPlusCnt < time){
					tagChar._atkGhostPlusCnt = time;
				}
			}
		}
		
		if(_skillData.IsContainOption(55)){
			int time = (int)(d*50);
			if(tagChar._atkPhyPlusCnt < time){
				tagChar._atkPhyPlusCnt = time;
			}
		}
		if(_skillData.IsContainOption(56)){
			int time = (int)(d*50);
			if(tagChar._atkMagPlusCnt < time){
				tagChar._atkMagPlusCnt = time;
			}
		}
		
		if(_skillData.IsContainOption(57)){
			int time = (int)(d*30);
			if(tagChar._toughCnt <time){
				tagChar._toughCnt = time;
			}
		}
		
		if(_skillData.IsContainOption(59)){
			tagChar.ClearSpStat();
		}
		
		if(!tagChar.IsBlockSpeed()){
			if(_skillData.IsContainOption(60)){
				tagChar.DownSkill(-20);
			}
			if(_skillData.IsContainOption(61)){
				tagChar.DownSkill(-50);
			}
		}
		
		// Unlike the other timed statuses, the no-heal counter is also checked in GetDamage's heal
		// path, where it zeroes incoming heals.
		if(!tagChar.IsBlockNoHeal()){
			if(_skillData.IsContainOption(68)){
				int time = (int)(d*100);
				if(tagChar._NoHealCnt <time){
					tagChar._NoHealCnt = time;
				}
			}
		}
		
	}
	
	/**
	 * ダメージ・回復情報をキャラクタに適用します。
	 * @param tagChar
	 * @param ichk
	 * @param daminfo
	 */
	private void Damage(SingleCharctorData[] tagChar, int ichk,
			DamageInfo daminfo,boolean isHeal) {
		// For damage, the total of all elements is subtracted. A deadly roll then sets life to 0
		// unless the target is grand or blocks death. A toughness count keeps life at 1 even after
		// a deadly hit. For example, life 30 minus 47 is -17: with toughness it becomes 1,
		// otherwise 0, with state 3 and counter 10. Heals add the total and cap at GetLife, except
		// for grand characters.
		if(!isHeal){
		tagChar[ichk]._nowLife -= daminfo.AddAll();
		if(isDeadlyAttack){
			if((!tagChar[ichk]._isGrand) && (!tagChar[ichk].IsBlockDeath())){
				tagChar[ichk]._nowLife = 0;//グランド・即死耐性以外は即死
			}
		}
		if(tagChar[ichk]._toughCnt>0){
			if(tagChar[ichk]._nowLife <= 0){
				tagChar[ichk]._nowLife = 1;
			}
		}
		if(tagChar[ichk]._nowLife<=0){
			tagChar[ichk]._nowLife = 0;
			tagChar[ichk]._state = 3;
			tagChar[ichk]._animecount._number = 10;
		}
		}
		else{
			tagChar[ichk]._nowLife += daminfo.AddAll();
			if(!tagChar[ichk]._isGrand && tagChar[ichk].GetLife() < tagChar[ichk]._nowLife){
				tagChar[ichk]._nowLife = tagChar[ichk].GetLife();
			}
		}
	}

	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		// The plate is drawn first so the per-target effects appear over it.
		if(_dispTitle){
			DrawSkillPlate(sysinfo,canvas,paint);
		}
		
		Point ptDraw;
		Rect particle;
		int ichk;
		// Each slot of the target side is placed at the opposing side's position table, which
		// holds five entries. A reversed entry shows the heal particle; otherwise the particle of
		// the strongest element is shown.
		for(ichk=0;ichk<_damage.length;ichk++){
			if(isAllEnemyAttack || targetEnemyindex ==ichk){
				if(_isPlayerAtk){
					ptDraw = _enemyPos[ichk];
				}else{
					ptDraw = _playerPos[ichk];
				}
				if(_damage[ichk]._isReverse){
					particle = _effectParts.EFFECT_HEAL;
				}else{
					particle = _effectParts.getAttackEffect(_damage[ichk].GetMoreStrongElement());
				}
				for(int jelm = 0;jelm<7;jelm++){
					_damage[ichk].DrawSmallDamage(0,_NowFrame,jelm,ptDraw,_effectParts,_bmpNum,sysinfo,canvas);
				}
				// Four particles around the slot, two starting at frame 0 and two at frame 2, so
				// the burst comes in two waves.
				DrawParticleEffect(0, new Point(ptDraw.x -20,ptDraw.y -10), sysinfo, canvas, particle);
				DrawParticleEffect(0, new Point(ptDraw.x + 10,ptDraw.y +20), sysinfo, canvas, particle);
				DrawParticleEffect(2, new Point(ptDraw.x + 20,ptDraw.y -20), sysinfo, canvas, particle);
				DrawParticleEffect(2, new Point(ptDraw.x - 20,ptDraw.y +10), sysinfo, canvas, particle);
				DrawDamage(0,_damage[ichk].AddAll(),_damage[ichk]._isReverse,new Point(ptDraw.x+12,ptDraw.y+32), paint, sysinfo, canvas);
				DrawAcc(new Point(ptDraw.x+12,ptDraw.y+12),_damage[ichk],sysinfo,canvas,paint);
			}
		}

		// Mirrors the target loop for the heal side at the acting side's positions. Here the heal
		// particle shows unless the entry is reversed, and the number is labelled as a heal unless
		// reversed.
		for(ichk=0;ichk<_heal.length;ichk++){
			if(this.isAllHeroAttack || this.targetHeroindex == ichk){
			if(_isPlayerAtk){
				ptDraw = _playerPos[ichk];
			}else{
				ptDraw = _enemyPos[ichk];
			}
			
			for(int jelm=0;jelm<7;jelm++){
				_heal[ichk].DrawSmallDamage(0, _NowFrame, jelm, ptDraw, _effectParts, _bmpNum, sysinfo, canvas);
			}
			if(_heal[ichk]._isReverse){
				particle = _effectParts.getAttackEffect(_heal[ichk].GetMoreStrongElement());
			}else{
				particle = _effectParts.EFFECT_HEAL;
			}
			
			
			DrawParticleEffect(0, new Point(ptDraw.x -20,ptDraw.y -10), sysinfo, canvas, particle);
			DrawParticleEffect(0, new Point(ptDraw.x + 10,ptDraw.y +20), sysinfo, canvas, particle);
			DrawParticleEffect(2, new Point(ptDraw.x + 20,ptDraw.y -20), sysinfo, canvas, particle);
			DrawParticleEffect(2, new Point(ptDraw.x - 20,ptDraw.y +10), sysinfo, canvas, particle);
			DrawDamage(0,_heal[ichk].AddAll(),!_heal[ichk]._isReverse,new Point(ptDraw.x+12,ptDraw.y+32), paint, sysinfo, canvas);
			DrawAcc(new Point(ptDraw.x+12,ptDraw.y+12),_heal[ichk],sysinfo,canvas,paint);
			}
	}
		//吸収を実装
		if(!_drain.IsEmpty()){
			if(_isPlayerAtk){
				// The drain is drawn at the user's own position, without status labels.
				ptDraw = _playerPos[targetattackindex];
			}else{
				ptDraw = _enemyPos[targetattackindex];
			}
			
			for(int jelm=0;jelm<7;jelm++){
				_drain.DrawSmallDamage(0, _NowFrame, jelm, ptDraw, _effectParts, _bmpNum, sysinfo, canvas);
			}
			if(_drain._isReverse){
				particle = _effectParts.getAttackEffect(_drain.GetMoreStrongElement());
			}else{
				particle = _effectParts.EFFECT_HEAL;
			}
			
			
			DrawParticleEffect(0, new Point(ptDraw.x -20,ptDraw.y -10), sysinfo, canvas, particle);
			DrawParticleEffect(0, new Point(ptDraw.x + 10,ptDraw.y +20), sysinfo, canvas, particle);
			DrawParticleEffect(2, new Point(ptDraw.x + 20,ptDraw.y -20), sysinfo, canvas, particle);
			DrawParticleEffect(2, new Point(ptDraw.x - 20,ptDraw.y +10), sysinfo, canvas, particle);
			DrawDamage(0,_drain.AddAll(),!_drain._isReverse,new Point(ptDraw.x+12,ptDraw.y+32), paint, sysinfo, canvas);
		}
	}
	
	/**
	 * 毒・再生などの付加状態を表現します。
	 * @param pointdraw
	 * @param damage
	 */
	public void DrawAcc(Point pointdraw,DamageInfo damage,GameSystemInfo sysinfo, Canvas canvas, Paint paint){
		
		//アニメーションを適用
		int yoffset = (int) (32 * this._NowFrame/10.0);
		
		// The labels rise 32 pixels over the ten frames, for example 16 pixels by frame 5. Each
		// active label is drawn 16 pixels below the previous one. Labels follow the skill's
		// options, not whether the status took hold, except where a guard flag swaps in the miss
		// text, shifted 16 pixels left.
		Point pos = new Point(pointdraw.x,pointdraw.y-yoffset);
		
		if(isDeadlyAttack){
			if(damage._isGuardDeath){
				DrawSkillEffect(new Point(pos.x-16,pos.y),_effectParts.EFFECT_TX_MISS,sysinfo,canvas,paint);
			}else{
				DrawSkillEffect(new Point(pos.x-16,pos.y),_effectParts.EFFECT_KILL,sysinfo,canvas,paint);
			}
			pos.y += 16;
		}
		
		if(_skillData.IsContainOption(20) || _skillData.IsContainOption(21)){
			if(damage._isGuardPoison){
				DrawSkillEffect(new Point(pos.x-16,pos.y),_effectParts.EFFECT_TX_MISS,sysinfo,canvas,paint);
			}else{
				DrawSkillEffect(pos,_effectParts.EFFECT_POISON,sysinfo,canvas,paint);
			}
			pos.y += 16;
		}
		if(_skillData.IsContainOption(26) || _skillData.IsContainOption(27)){
			
			DrawSkillEffect(pos,_effectParts.EFFECT_REGENE,sysinfo,canvas,paint);
			pos.y += 16;
		}
		if(_skillData.IsContainOption(35) || _skillData.IsContainOption(36)){
			if(damage._isGuardCharm){
				DrawSkillEffect(new Point(pos.x-16,pos.y),_effectParts.EFFECT_TX_MISS,sysinfo,canvas,paint);
			}else{
				DrawSkillEffect(pos,_effectParts.EFFECT_CHARM,sysinfo,canvas,paint);
			}
			pos.y += 16;
		}
		
		if(_skillData.IsContainOption(40)|| _skillData.IsContainOption(41)){
			
			DrawSkillEffect(pos,_effectParts.EFFECT_PHYGUARD,sysinfo,canvas,paint);
			pos.y += 16;
		}
		if(_skillData.IsContainOption(45)|| _skillData.IsContainOption(44)){
			
			DrawSkillEffect(pos,_effectParts.EFFECT_MAGGUARD,sysinfo,canvas,paint);
			pos.y += 16;
		}
		
		if(_skillData.IsContainOption(46)|| _skillData.IsContainOption(47)){
			
			DrawSkillEffect(pos,_effectParts.EFFECT_SPD_UP,sysinfo,canvas,paint);
			pos.y += 16;
		}
			
		if(_skillData.IsContainOption(48)){
			DrawSkillEffect(pos,_effectParts.EFFECT_CHARGE,sysinfo,canvas,paint);
			pos.y += 16;
		}
	if(_skillData.IsContainOption(49)){
		DrawSkillEffect(pos,_effectParts.EFFECT_ARIA,sysinfo,canvas,paint);
		pos.y += 16;
	}
		
		
		if(_skillData.IsContainOption(51)){
			DrawSkillEffect(pos,_effectParts.EFFECT_HUMAN_ATKUP,sysinfo,canvas,paint);
			pos.y += 16;
		}
		if(_skillData.IsContainOption(52)){
			
			DrawSkillEffect(pos,_effectParts.EFFECT_BEAST_ATKUP,sysinfo,canvas,paint);
			pos.y += 16;
		}if(_skillData.IsContainOption(53)){
			
			DrawSkillEffect(pos,_effectParts.EFFECT_SPIRIT_ATKUP,sysinfo,canvas,paint);
			pos.y += 16;
		}
		if(_skillData.IsContainOption(54)){
			
			DrawSkillEffect(pos,_effectParts.EFFECT_GHOST_ATKUP,sysinfo,canvas,paint);
			pos.y += 16;
		}
		if(_skillData.IsContainOption(57)){
			
			DrawSkillEffect(pos,_effectParts.EFFECT_DEATH_REGIST,sysinfo,canvas,paint);
			pos.y += 16;
		}
		if(_skillData.IsContainOption(59)){
			
			DrawSkillEffect(pos,_effectParts.EFFECT_TEXT_CLEAR,sysinfo,canvas,paint);
			pos.y += 16;
		}if(_skillData.IsContainOption(60) || _skillData.IsContainOption(61)){
			
			DrawSkillEffect(pos,_effectParts.EFFECT_SPEED_DOWN,sysinfo,canvas,paint);
			pos.y += 16;
		}
		if(_skillData.IsContainOption(68)){
			
			DrawSkillEffect(pos,_effectParts.EFFECT_NO_HEAL,sysinfo,canvas,paint);
			pos.y += 16;
		}
	}
	
	/**
	 * スキルの効果・状態を表現するテキストを描画します
	 * @param ptDraw
	 * @param rectDraw
	 * @param sysinfo
	 * @param canvas
	 * @param paint
	 */
	public void DrawSkillEffect(Point ptDraw,Rect rectDraw,GameSystemInfo sysinfo, Canvas canvas, Paint paint){
		// Draws the label image, then the TEXT_ADD image offset by 8 pixels in each direction,
		// both from the shared parts bitmap.
		FrameBase baseBack = new FrameBase(new Point(ptDraw.x,ptDraw.y),PartsBase.GetPartsSize(rectDraw), rectDraw);
		baseBack.draw(this._effectParts._bmpUse, sysinfo, canvas, paint);
		FrameBase baseadd = new FrameBase(new Point(ptDraw.x+8,ptDraw.y+8),PartsBase.GetPartsSize(this._effectParts.TEXT_ADD), this._effectParts.TEXT_ADD);
		baseadd.draw(this._effectParts._bmpUse, sysinfo, canvas, paint);
	}
	
	public void DrawSkillPlate(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		// For frames 0 to 2 the plate slides in from 320 pixels off screen: the player's plate
		// sits at x -264, -157 and -50, and the enemy's at 376, 269 and 162. At frames 3 and 4 it
		// rests at 56. From frame 5 it rises 32 pixels over five frames, for example y 51 at frame
		// 7 and y 32 at frame 10.
		int posx = 56;
		int posy = 64;
		if(_isPlayerAtk){
			if(this._NowFrame < 3){
				posx = 56 - (int) (320*(3-_NowFrame)/3f);
			}else if(5<= this._NowFrame){
				posy = (int) (64 - 32* (_NowFrame - 5)/5f);
			}
		}else{
			
			if(this._NowFrame < 3){
				
				posx = (int)(320*(3-_NowFrame)/3f) + 56;
			}else if(5<= this._NowFrame){
				posy = (int)(64 - 32* (_NowFrame - 5)/5f);
			}
		}
		FrameBase baseBack = new FrameBase(new Point(posx,posy),PartsBase.GetPartsSize(_effectParts.SKILL_EFFECT_BACK), _effectParts.SKILL_EFFECT_BACK);
		baseBack.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
		Point ptAttack;
		if(_isPlayerAtk){
			ptAttack = new Point(posx,posy);
		}else{
			// The enemy's attack label sits 152 pixels to the right of the plate's left edge; the
			// player's sits at the left edge.
			ptAttack = new Point(posx+152,posy);
		}
		Rect rect;
		if(_isPlayerAtk){
			rect = _effectParts.TEXT_ATTACK_HERO;
		}else{
			rect = _effectParts.TEXT_ATTACK_ENEMY;
		}
		FrameBase atk = new FrameBase(ptAttack,PartsBase.GetPartsSize(rect), rect);
		atk.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
		// The skill name is looked up in the text table by skill id.
		DrawUtility.drawText(new Point(posx+80, posy+20), _baseTx.SKILL_NAME[_skillData._skillid], Color.BLACK,12, sysinfo, canvas);
	}
	
	/**
	 * ダメージ・被ダメージを表現します。
	 * @param startFrm
	 * @param damage
	 * @param isHeal
	 * @param position
	 * @param paint
	 * @param sysInfo
	 * @param canvas
	 */
	public void DrawDamage(int startFrm,int damage,boolean isHeal,Point position,Paint paint, GameSystemInfo sysInfo, Canvas canvas){
		// Totals of 0 or less draw nothing. For the first three frames after the start (the length
		// of drawPosLen), the number fades in with alpha 0, 127 and 255. It is also lifted 6, 16
		// and 6 pixels (32 × 0.2 and 32 × 0.5, truncated). After that it is drawn at rest with the
		// caller's paint.
		int nowFrm = _NowFrame - startFrm;
		if(nowFrm>= 0){
			if(damage>0){
				//開始フレーム以降だけ表現
				int nowfrm = _NowFrame - startFrm;
				Rect drawTxt;
				if(isHeal){
					drawTxt = _effectParts.TEXT_HEAL;
				}else{
					drawTxt = _effectParts.TEXT_DMG;
				}
				if(nowfrm<drawPosLen.length){
					//通常より浮かせて透明化実装
					Paint drawDmg = new Paint();
					drawDmg.setAlpha((int) (255 * nowfrm/((double)(drawPosLen.length-1))));
					int drawy = (int)( 32 * drawPosLen[nowfrm]);
					this._bmpNum.DrawSmallNumber(new Point(position.x,position.y -drawy), damage, 0, sysInfo, canvas,drawDmg,true);
					FrameBase baseTitle = new FrameBase(new Point(position.x,position.y  +8-drawy),PartsBase.GetPartsSize(drawTxt), drawTxt);
					baseTitle.draw(_effectParts._bmpUse, sysInfo, canvas, drawDmg);
				}else{
					this._bmpNum.DrawSmallNumber(new Point(position.x,position.y),damage,0,sysInfo, canvas, paint,true);
					FrameBase baseTitle = new FrameBase(new Point(position.x,position.y  +8),PartsBase.GetPartsSize(drawTxt), drawTxt);
					baseTitle.draw(_effectParts._bmpUse, sysInfo, canvas, paint);
				}
			}
		}
	}
	
	/**
	 * 攻撃・回復エフェクトを表現します。
	 * @param position
	 * @param sysInfo
	 * @param canvas
	 * @param drawPic
	 */
	public void DrawParticleEffect(int startFrm, Point position, GameSystemInfo sysInfo, Canvas canvas,Rect drawPic) {
		// Each particle lives for six frames from its start. Its size grows from 8 to 32 pixels
		// and its alpha from 0 to 255, centred on the point. For example, frame 2 with start 0
		// gives a ratio of 0.4, a size of 17 and an alpha of 102.
		int nowFrm = _NowFrame - startFrm;
		if(nowFrm>=0 && 5 >=nowFrm){
			double ratio= nowFrm / 5.0;
			int drwsize =  (int) (24*ratio) +8;
			Paint draw = new Paint();
			draw.setAlpha((int)(255 * ratio));
			FrameBase basePic = new FrameBase(new Point(position.x - drwsize/2,position.y - drwsize/2),new Point(drwsize,drwsize), drawPic);
			basePic.draw(_effectParts._bmpUse, sysInfo, canvas, draw);
		}
	}

	@Override
	public void AddSound(PlayerHoldData data) {
		// Sound id 5 is requested on frame 4 only, so it plays once per use.
		if(_NowFrame==4){
			data._playsoundID = 5;
		}
		
	}
}
